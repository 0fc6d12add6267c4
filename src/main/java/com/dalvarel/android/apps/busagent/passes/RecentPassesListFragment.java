/*
 * Lists recent passes, for one operator or for all of them, with pull-to-refresh and live updates.
 * The operator id goes through the arguments from newInstance into onCreate, and the anonymous
 * RecentPasses adapter reads it when it fetches a page. The inflated view is kept and returned on
 * later onCreateView calls, so the adapter and the view bindings are built once per fragment
 * instance. From onStart until onDestroy the fragment listens on the default EventBus, where
 * created passes are added to the top and changed passes are replaced on the main thread.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvarel.api.bus.model.Pass;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecentPassesListFragment extends Fragment {
  /**
   * Made in onCreateView. onResume and both event handlers use it, so they depend on onCreateView
   * having run first.
   */
  private PassesRecyclerViewAdapter.RecentPasses adapter;
  /**
   * swipeRefreshLayout and listView are set by ButterKnife.bind in onCreateView and cleared again
   * by unbind in onDestroy.
   */
  SwipeRefreshLayout swipeRefreshLayout;
  RecyclerView listView;
  /**
   * The cached view. Once set, onCreateView returns it instead of inflating a new one.
   */
  private View rootView;
  private String operatorId;
  private Unbinder unbinder;

  @Override
  public void onDestroy() {
    super.onDestroy();
    // A page restored but never shown again was not bound.
    if (unbinder != null) {
      // Unbinding waits until onDestroy rather than onDestroyView because the view is kept and
      // reused while the fragment lives.
      unbinder.unbind();
    }
    // Checked first so that unregister runs only for a fragment that onStart really registered.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Loads only when the adapter holds nothing, so coming back to the fragment does not fetch the
    // list again.
    adapter.loadIfEmpty();
  }

  @Override
  public void onStart() {
    super.onStart();
    // onStart can run many times before onDestroy, and EventBus throws if the same subscriber is
    // registered twice, so registration is guarded.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The arguments are read only while operatorId is still unset. With no arguments it stays
    // null, and the list then queries passes for all operators.
    if (this.operatorId == null) {
      Bundle args = getArguments();
      if (args != null) {
        operatorId = args.getString("operatorId");
      }
    }

  }


  /**
   * ThreadMode.MAIN delivers the event on the UI thread, whatever thread posted it, so the adapter
   * is changed only there.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPassCreated(PassCreatedEvent passCreatedEvent) {
    // A new pass goes in at position 0, at the top of the list, ahead of the passes already
    // loaded.
    adapter.insertItem(0, passCreatedEvent.getPass());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPassUpdated(PassChangedEvent event) {
    adapter.replaceItem(event.getPass());
  }


  public static RecentPassesListFragment newInstance(String operatorId) {
    RecentPassesListFragment fragment = new RecentPassesListFragment();
    Bundle args = new Bundle();
    // The key must match the one read back under "operatorId" in onCreate(Bundle).
    args.putString("operatorId", operatorId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (this.rootView != null) {
      return this.rootView;
    } else {
      // attachToRoot is false because the fragment manager adds the returned view to the
      // container.
      this.rootView = inflater.inflate(com.dalvarel.android.apps.busagent.demo.R.layout.fragment_recent_passes_list,
          container, false);
      this.unbinder = ButterKnife.bind(this, rootView);
      LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
      this.listView.setLayoutManager(layoutManager);
      // 5 is the limit handed to the adapter's base class, along with the context.
      this.adapter = new PassesRecyclerViewAdapter.RecentPasses(this.getContext(), 5) {
        @Override
        protected void bindItem(Pass item) {
          // A tapped pass opens in a bottom sheet managed by the child fragment manager, under a
          // fixed tag.
          PassDetailsBottomSheetDialogFragment.show(item, RecentPassesListFragment.this.getChildFragmentManager(),
              "PassDetailsBottomSheetDialogFragment");
        }

        @Override
        public String getOperatorId() {
          return RecentPassesListFragment.this.operatorId;
        }

        @Override
        protected void showError(Exception error) {
          // A failed load only stops the refresh spinner, so it does not keep spinning forever.
          RecentPassesListFragment.this.swipeRefreshLayout.setRefreshing(false);
        }
      };
      this.listView.setAdapter(adapter);
      this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
          // When refresh() returns false the spinner is stopped here at once, since that result
          // leaves nothing else to stop it.
          if (!adapter.refresh()) {
            swipeRefreshLayout.setRefreshing(false);
          }
        }
      });
      return this.rootView;
    }
  }
}
