/*
 * Wraps a RouteNode, possibly null, as a spinner item whose toString gives the "state - city -
 * name" label and whose null node stands for the blank entry.
 */
package com.dalvarel.android.apps.busagent.trips;

import com.dalvarel.api.bus.model.RouteNode;

class RouteNodeSpinnerAdaper {
    public static class RouteNodeItem{

        private RouteNode node;

        public RouteNodeItem(RouteNode node) {
            this.node = node;
        }

        public String getNodeId() {
            // Null-safe so the blank entry reports a null id.
            return node==null?null:node.getNodeId();
        }

        public RouteNode getNode(){
            return node;
        }

        @Override
        public String toString() {
            if(node==null){
                return "";
            }
            return node.getState()
                    +" - "
                    +node.getCity()
                    +" - "
                    +node.getName();

        }
    }
}
