package com.dranerel.seoullife.helper;

import com.dranerel.seoullife.vo.ConstructVo;

import java.util.ArrayList;

public class SeoulPmisPjtListOpenApiHelper {

    /**
     * Rows start..end (1-based, inclusive) of the Seoul construction project list.
     */
    public static ArrayList<ConstructVo> getProjectList(int start, int end) {
        //key
        String key = "YOUR_API_KEY";

        //Service url
        String urlStr = "http://openapi.seoul.go.kr:8088/"+key+"/xml/pmisPjtList/" + start + "/" + end;

        return Utils.getOpenApiRowList(urlStr, ConstructVo.class);
    }
}
