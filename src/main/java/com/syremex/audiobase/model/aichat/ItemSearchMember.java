package com.syremex.audiobase.model.aichat;

import java.io.Serializable;

/**
 * 搜索到的成员
 */
public class ItemSearchMember implements Serializable {
}
