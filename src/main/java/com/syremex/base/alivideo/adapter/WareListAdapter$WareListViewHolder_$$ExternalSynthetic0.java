/*
 * Declares an empty public class in the adapter package, with no members of its own.
 */
package com.syremex.base.alivideo.adapter;

public class WareListAdapter$WareListViewHolder_$$ExternalSynthetic0 {
}
