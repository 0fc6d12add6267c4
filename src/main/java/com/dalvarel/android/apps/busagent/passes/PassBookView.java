/*
 * Lays out a tab strip above a four-page ViewPager and keeps the two in step: picking a tab moves
 * the pager, and changing the page selects the matching tab. The pages show one pass book as
 * custom templates, server templates, recent passes and a summary. setFragmentManager must be
 * called before any page can be built. After that, setPassBook with a different book installs a
 * fresh adapter whose item ids differ, so the pages are created again for that book.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.api.bus.model.PassBook;

import java.util.Objects;

public class PassBookView extends LinearLayout implements TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {

    /**
     * ButterKnife.bind sets this and viewPager through PassBookView_ViewBinding, so neither can be
     * private.
     */
    TabLayout tabLayout;

    ViewPager viewPager;
    /**
     * Kept so that setPassBook can build a new adapter with it.
     */
    private FragmentManager fragmentManager;
    /**
     * Null until setPassBook is called. The adapter reads it whenever pages are created.
     */
    private PassBook passBook;

    public PassBookView(Context context) {
        this(context, null);
    }

    public PassBookView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PassBookView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PassBookView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);

        inflater.inflate(R.layout.passbook_view, this, true);


        ButterKnife.bind(this);

        // Together these two listeners mirror tab and page selection in both directions.
        tabLayout.addOnTabSelectedListener(this);
        viewPager.addOnPageChangeListener(this);
        // ViewPager raises a limit below 1 to 1, so the neighbouring pages are still kept alive.
        viewPager.setOffscreenPageLimit(0);
    }

    public PassBook getPassBook() {
        return passBook;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Assumes the layout provides a tab at every page position.
        tabLayout.getTabAt(position).select();
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition(), true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition(), true);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;

        // Each call installs a new adapter, which drops the fragments cached in the old adapter's
        // fields.
        viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            private RecentPassesListFragment recentFragment;
            private PassTemplatesListFragment passTemplatesFragment;
            private CustomPassTemplatesListFragment customPassTemplatesFragment;

            @Override
            public int getCount() {
                // The same 4 is used as the multiplier in getItemId, so one book's pages take a
                // block of four ids. For example, a hash of 10 gives the ids 40 to 43.
                return 4;
            }

            @Override
            public long getItemId(int position) {
                // The fragments are tagged by this id, so the pages of another pass book are not
                // taken for the ones already in the fragment manager.
                return Objects.hash(passBook.getOperatorId(), passBook.getPassBookId()) * 4L + position;
            }

            @Override
            public Fragment getItem(int position) {
                // Pages 0 to 2 are created once per adapter and then reused, while page 3 gets a
                // new summary each time it is requested.
                switch(position) {
                    case 0:
                        if (customPassTemplatesFragment == null) {
                            customPassTemplatesFragment = CustomPassTemplatesListFragment.newInstance(passBook.getOperatorId(), passBook.getPassBookId());
                        }
                        return customPassTemplatesFragment;
                    case 1:

                        if (passTemplatesFragment == null) {
                            passTemplatesFragment = PassTemplatesListFragment.newInstance(passBook.getOperatorId(), passBook.getPassBookId());
                        }
                        return passTemplatesFragment;

                    case 2:


                        if (recentFragment == null) {
                            recentFragment = RecentPassesListFragment.newInstance(passBook.getOperatorId());
                        }
                        return recentFragment;


                    case 3:
                        return new PassesSummaryFragment();
                    default:
                        return null;
                }
            }
        });
    }

    public void setPassBook(PassBook passBook) {
        // The same operator and pass book id keep the current pages. A null argument or a
        // different book replaces the field and rebuilds the adapter.
        if (this.passBook != null &&
                passBook!=null &&
                Objects.equals(passBook.getOperatorId(), this.passBook.getOperatorId()) &&
                Objects.equals(passBook.getPassBookId(), this.passBook.getPassBookId())) {
            return;
        }
        this.passBook = passBook;
        // Without a fragment manager only the field changes, and the pages are built once
        // setFragmentManager is called.
        if (fragmentManager != null) {
            setFragmentManager(fragmentManager);
        }
    }
}
