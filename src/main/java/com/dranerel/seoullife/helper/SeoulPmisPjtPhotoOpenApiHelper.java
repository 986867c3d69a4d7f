/*
 * Fetches one project's construction photo rows from the open-data service as XML and turns each
 * row element into a ConstructPhotoVo. The single static method builds the request path from the
 * key, the service name, a row range and the encoded project code. It then opens a GET connection
 * on the calling thread, parses the body with DOM and copies six named child tags per row. Any
 * failure is printed and the list built so far is returned, so callers get an empty or partial
 * list but never null.
 */
package com.dranerel.seoullife.helper;

import android.util.Log;

import com.dranerel.seoullife.vo.ConstructPhotoVo;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SeoulPmisPjtPhotoOpenApiHelper {

    public static ArrayList<ConstructPhotoVo> getProjectPhotoList(String projectCode) {

        ArrayList<ConstructPhotoVo> projectPhotoList = new ArrayList<>();

        try{
            //key
            String key = "YOUR_API_KEY";

            // URLEncoder uses form encoding, so a space becomes a plus sign rather than %20. The
            // leading slash makes the code the path segment after the row range.
            projectCode = "/" + URLEncoder.encode(projectCode, "UTF-8"); //프로젝트 코드는 URLEncoder로 인코딩

            //Service url
            String urlStr = "http://openapi.seoul.go.kr:8088/"+key+"/xml/pmisPjtPhoto/1/100" + projectCode;

            //HttpURLConnection
            URL url = new URL(urlStr);
            // The path asks for rows 1 through 100, so a project with more photos is cut at the
            // hundredth.
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");

            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = factory.newDocumentBuilder();
            //서버에서 받아온 XML데이터를 인풋스트림을 통해서 document 객체에 파싱을 한다
            Document document = builder.parse(urlConnection.getInputStream());
            NodeList items = document.getElementsByTagName("row");

            Log.d("ttt", "run: size() "+items.getLength());

            for(int i=0;i<items.getLength();i++){
                Node item = items.item(i);

                // Child nodes include whitespace text nodes; their names match none of the tags
                // below, so they are skipped.
                NodeList itemLists = item.getChildNodes();

                // Empty defaults mean a row missing a tag yields an empty string, not null, in the
                // vo.
                String SEQ = "";
                String PJT_CD = "";
                String PJT_NAME = "";
                String PIC_URL = "";
                String CONST_NAME = "";
                String PHTGRP_DATE = "";

                for(int j=0;j<itemLists.getLength();j++){
                    Node itemList = itemLists.item(j);

                    if("SEQ".equals(itemList.getNodeName()))
                        SEQ = itemList.getTextContent();
                    else if("PJT_CD".equals(itemList.getNodeName()))
                        PJT_CD = itemList.getTextContent();
                    else if("PJT_NAME".equals(itemList.getNodeName()))
                        PJT_NAME = itemList.getTextContent();
                    else if("PIC_URL".equals(itemList.getNodeName()))
                        PIC_URL = itemList.getTextContent();
                    else if("CONST_NAME".equals(itemList.getNodeName()))
                        CONST_NAME = itemList.getTextContent();
                    else if("PHTGRP_DATE".equals(itemList.getNodeName()))
                        PHTGRP_DATE = itemList.getTextContent();
                }

                ConstructPhotoVo constructPhotoVo = new ConstructPhotoVo();
                constructPhotoVo.SEQ = SEQ;
                constructPhotoVo.PJT_CD = PJT_CD;
                constructPhotoVo.PJT_NAME = PJT_NAME;
                constructPhotoVo.PIC_URL = PIC_URL;
                constructPhotoVo.CONST_NAME = CONST_NAME;
                constructPhotoVo.PHTGRP_DATE = PHTGRP_DATE;

                projectPhotoList.add(constructPhotoVo);
            }//for
        }catch(Exception e) {
            // Parse, network and URL errors all land here; rows added before the failure stay in
            // the list.
            System.out.println(e);
        }

        return projectPhotoList;
    }
}
