/*
 * An empty class with no fields or methods; DownLoadTool.startAll takes it as a parameter.
 */
package com.syremex.base.download;

public class DownLoadListener {
}
