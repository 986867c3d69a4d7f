package com.dranerel.seoullife.helper;

import com.dranerel.seoullife.vo.GgImproveVo;

import java.util.ArrayList;

public class GgImproveOpenApiHelper {

    /**
     * The Gyeonggi redevelopment and reconstruction zones, in one request of up to 1000 rows.
     */
    public static ArrayList<GgImproveVo> getGgImprove() {
        //key
        String key = "YOUR_API_KEY";

        //Service url
        String urlStr = "http://openapi.gg.go.kr/GenrlimprvBizpropls?KEY="+key+"&Type=xml&pIndex=1&pSize=1000";

        return Utils.getOpenApiRowList(urlStr, GgImproveVo.class);
    }
}
