// Stand-in for ExpandableTextView's LinkType, written from this app's calls.
package com.ctetin.expandabletextviewlibrary.app;

public enum LinkType { LINK_TYPE }
