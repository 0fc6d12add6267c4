/*
 * Value made of an origin node and a destination node, whose string form is the id under which
 * custom templates are stored and replaced.
 */
package com.dalvarel.android.apps.busagent.passes;

public class CustomTemplateId {
    private final CustomNodeId originNode;
    private final CustomNodeId destinationNode;

    public CustomTemplateId(CustomNodeId originNode, CustomNodeId destinationNode) {
        this.originNode = originNode;
        this.destinationNode = destinationNode;
    }

    /**
     * Returns true for null, or for any id containing the separator that toString() places between
     * the two node keys, so every string from toString() passes.
     */
    public static boolean isCustomTemplateId(String customTemplateId) {
        return customTemplateId == null || customTemplateId.contains("\u2192");
    }

    @Override
    public String toString() {
        return originNode.toKeyString() + "\u2192" + destinationNode.toKeyString()
                ;
    }

    public static  CustomTemplateId of(CustomNodeId originNode, CustomNodeId destinationNode) {
        return new CustomTemplateId(originNode, destinationNode);
    }
}
