/*
 * Pairs a display key with its value and a flag for whether the entry can be clicked. The flag is
 * false unless the three-argument constructor sets it.
 */
package com.dranerel.seoullife.vo;

public class InfoVo {
    public String infoKey = "";
    public String infoValue = "";
    public boolean allowClick = false;


    public InfoVo(String key, String value)
    {
        infoKey = key;
        infoValue = value;
        allowClick = false;
    }

    public InfoVo(String key, String value, boolean allowClick)
    {
        infoKey = key;
        infoValue = value;
        this.allowClick = allowClick;
    }
}
