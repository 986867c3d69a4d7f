/*
 * Bundles an item's name, description and int icon, all set by the single constructor.
 */
package com.dranerel.seoullife.vo;

public class MainItemVo {
    public String mainItemName = "";
    public String mainItemDes = "";
    public int mainItemIcon;

    public MainItemVo(String name, String description, int icon)
    {
        mainItemName = name;
        mainItemDes = description;
        mainItemIcon = icon;
    }
}
