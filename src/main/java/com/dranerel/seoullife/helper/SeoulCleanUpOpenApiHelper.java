package com.dranerel.seoullife.helper;

import com.dranerel.seoullife.vo.CleanUpVo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class SeoulCleanUpOpenApiHelper {

    /**
     * The redevelopment and reconstruction zones of one Seoul district (자치구).
     */
    public static ArrayList<CleanUpVo> getCleanUpList(String guName) {
        //key
        String key = "YOUR_API_KEY";

        try{
            guName = "/" + URLEncoder.encode(guName, "UTF-8"); //자치구명은 URLEncoder로 인코딩
        }catch(UnsupportedEncodingException e) {
            System.out.println(e);
        }

        //Service url
        String urlStr = "http://openapi.seoul.go.kr:8088/"+key+"/xml/cleanupBsnsInfo/1/1000" + guName;

        return Utils.getOpenApiRowList(urlStr, CleanUpVo.class);
    }
}
