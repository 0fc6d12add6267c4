/*
 * An identifier made of an optional namespace and a local id. A non-empty namespace alone decides
 * identity; otherwise the lower-cased local id does. equals, hashCode and toKeyString all follow
 * this rule, so equal objects share a hash and a key. A null namespace counts the same as an empty
 * one.
 */
package com.dalvarel.android.apps.busagent.passes;

import com.google.common.base.Strings;

import java.io.Serializable;

public class CustomNodeId implements Serializable {
	private final String namespace;
	private final String localId;

	public CustomNodeId(String namespace, String localId) {
		this.namespace = namespace;
		this.localId = localId;
	}

	public static CustomNodeId of(String namespace, String localId) {
		return new CustomNodeId(namespace, localId);
	}

	@Override
	public boolean equals(Object object) {
		// The instanceof test also makes a null argument return false.
		if (!(object instanceof CustomNodeId))
			return false;
		if (object == this)
			return true;
		CustomNodeId that = (CustomNodeId) object;
		String thisNamespace = Strings.nullToEmpty(this.namespace);
		String thatNamespace = Strings.nullToEmpty(that.namespace);
		// Once non-empty namespaces match, the local ids are not compared, as in toKeyString.
		if (thisNamespace.length() > 0 && thisNamespace.equals(thatNamespace))
			return true;
		// An id with a namespace never equals one without. With both empty, the local ids compare
		// ignoring case, so "Stop1" equals "stop1"; namespaces compare with case.
		return thisNamespace.length() == 0
				&& thatNamespace.length() == 0
				&& (Strings.nullToEmpty(this.localId).toLowerCase()).equals(Strings.nullToEmpty(that.localId).toLowerCase());

	}

	@Override
	public int hashCode() {
		String thisNamespace = Strings.nullToEmpty(this.namespace);
		// The hash uses the same part that equals compares, keeping equal objects in the same hash
		// bucket.
		return thisNamespace.length() > 0 ? thisNamespace.hashCode() : Strings.nullToEmpty(this.localId).toLowerCase().hashCode();
	}

	/**
	 * Example: namespace "a" gives "a:" whatever the local id, and an empty namespace with local
	 * id "Stop1" gives ":stop1".
	 */
	public String toKeyString() {
		if (namespace == null || namespace.length() == 0) {
			return ":" + localId.toLowerCase();
		} else {
			return namespace + ":";
		}
	}
}
