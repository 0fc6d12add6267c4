/*
 * Searchable spinner of route nodes that fetches its own list asynchronously through TripsService
 * when it is constructed, sorts it by city and then by name, and shows it behind a blank first
 * entry. A node id requested before the list arrives is kept in selectedNodeId and applied once
 * the adapter is set, so callers may set the selection at any time. Reading goes through
 * getSelectedItem, which unwraps the adapter item back into a RouteNode.
 */
package com.dalvarel.android.apps.busagent.trips;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import com.dalvarel.android.apps.busagent.AsyncCallback;
import com.dalvarel.android.apps.busagent.ExceptionDisplay;
import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.api.bus.model.RouteNode;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class RouteNodeSpinner extends SearchableSpinner {

    /**
     * Last id passed to setSelectedNodeId; it is reapplied when the asynchronous load finishes and
     * returned as a fallback when no node is selected.
     */
    private String selectedNodeId;

    public RouteNodeSpinner(Context context) {
        this(context, null);
    }

    public RouteNodeSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Prefers the node actually shown; when nothing is selected, or the blank entry (whose node is
     * null) is selected, the last requested id is returned instead, which may itself be null.
     */
    public String getSelectedNodeId() {
        RouteNode node = getSelectedItem();
        if(node!=null){
            return node.getNodeId();
        }
        return selectedNodeId;
    }

    public void setSelectedNodeId(String selectedNodeId) {
        this.selectedNodeId = selectedNodeId;
        // Before the adapter exists this call does nothing, and the stored id is what carries the
        // choice into onResult.
        selectNodeById(selectedNodeId);
    }

    public RouteNodeSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reached from every constructor because the two shorter constructors delegate here.
        loadRouteNodes();
    }

    private void loadRouteNodes(){

        // The layout preview has no service to call, so the spinner stays empty there.
        if(isInEditMode()){
            return;
        }

        TripsService service = TripsService.Factory.create(getContext());
        service.listRouteNodes(new AsyncCallback<List<RouteNode>>() {

            @Override
            public void onResult(List<RouteNode> nodes) {
                // Sorts the received list in place by city, then by name, without looking at
                // state; for cities null, "Moshi", "Arusha" the order becomes null, "Arusha",
                // "Moshi".
                Collections.sort(nodes, new Comparator<RouteNode>() {

                    // Nulls sort before non-null values
                    public int compareNullable(String a, String b){
                        if(a==null &&b==null){
                            return 0;
                        }
                        if(a==null){
                            return -1;
                        }
                        if(b==null){
                            return 1;
                        }
                        return a.compareTo(b);
                    }

                    @Override
                    public int compare(RouteNode a, RouteNode b) {
                        int cityComparison = compareNullable(a.getCity(), b.getCity());
                        if (cityComparison != 0) {
                            return cityComparison;
                        }

                        return compareNullable(a.getName(),b.getName());
                    }
                });

                List<RouteNodeSpinnerAdaper.RouteNodeItem> items = new ArrayList<>();
                // Blank leading entry with a null node; it renders as an empty string and is the
                // entry matched by selectNodeById(null).
                items.add(new RouteNodeSpinnerAdaper.RouteNodeItem(null));
                for(RouteNode n: nodes){
                    items.add(new RouteNodeSpinnerAdaper.RouteNodeItem(n));
                }

                ArrayAdapter<RouteNodeSpinnerAdaper.RouteNodeItem> adaper = new ArrayAdapter<>(getContext(),
                        R.layout.adaper_route_node_spinner,
                        R.id.adapter_route_node_spinner_text_view,
                        items);

                setAdapter(adaper);
                // Applies a selection that was requested while the list was still loading.
                if(selectedNodeId != null) {
                    selectNodeById(selectedNodeId);
                }
            }

            @Override
            public void onError(Exception error) {
                ExceptionDisplay ed = new ExceptionDisplay(getContext(), error);
                // The dialog cannot be dismissed, and retry starts the whole load again, so the
                // spinner stays without an adapter until a load succeeds.
                ed.setCancelable(false);
                ed.setRetryListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        loadRouteNodes();
                    }
                });
                ed.show();
            }
        });
    }

    /**
     * Linear scan for the first item whose id equals nodeId under Objects.equals; an id not in the
     * list leaves the current selection unchanged.
     */
    protected void selectNodeById(String nodeId) {
        if(getAdapter()==null)
            return;
        for(int i = 0;i<getAdapter().getCount();i++){
            RouteNodeSpinnerAdaper.RouteNodeItem item = ((RouteNodeSpinnerAdaper.RouteNodeItem)getAdapter().getItem(i));
            if(Objects.equals(nodeId, item.getNodeId())){
                setSelection(i);
                return;
            }
        }
    }

    @Override
    public RouteNode getSelectedItem() {
        // The adapter built in onResult holds RouteNodeItem objects; null comes back both when
        // nothing is selected and when the blank entry is selected.
        RouteNodeSpinnerAdaper.RouteNodeItem item = (RouteNodeSpinnerAdaper.RouteNodeItem) super.getSelectedItem();
        if(item!=null){
            return item.getNode();
        }
        return null;
    }

}
