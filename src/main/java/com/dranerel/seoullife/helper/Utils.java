/*
 * Collects stateless static helpers. Two split names written as front(inside), one gives a
 * great-circle distance between coordinates, one counts days from today, and one turns Korean
 * money text into a plain number. A numeric test serves that parser and the vo classes, and a
 * reflective reader maps open-data XML rows onto the public String fields of any vo class, making
 * its network call on the calling thread.
 */
package com.dranerel.seoullife.helper;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

public class Utils {
    /**
     * 첫 괄호 안의 문자열 반환 (괄호가 없으면 그대로)
     */
    public static String getStringInBracket(String keyString)
    {
        //괄호 안의 명칭만
        //Caestoeun(콩피에뉴)  --> 콩피에뉴
        Pattern p1= Pattern.compile("\\((.*?)\\)");
        // The lazy group stops at the first closing bracket, so "a(b)(c)" gives "b" and "()" gives
        // an empty string.
        Matcher m1 = p1.matcher(keyString);

        if (m1.find())
            keyString = m1.group(1);

        return keyString;
    }

    /**
     * Caromb(캬로) 를 Caromb 로 변경
     */
    public static String getStringFrontBracket(String keyString)
    {
        if("".equals(keyString))
            return "";

        // Only the text before the first opening bracket is kept, so "Caromb (캬로)" gives "Caromb"
        // and text with no bracket comes back whole, trimmed.
        String[] parts = keyString.split("\\(");

        String retStr = parts[0];
        return retStr.trim();
    }

    // 좌표로 거리 구해주는 함수
    public static double distance(double lat1, double lon1, double lat2, double lon2, String unit) {
        double theta = lon1 - lon2;
        // Spherical law of cosines: the cosine of the central angle between the two points.
        double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
        // Rounding can push the cosine just above 1 for identical points, which would make acos
        // return NaN; the cap gives 0 instead.
        dist = Math.acos(Math.min(dist, 1.0));
        dist = rad2deg(dist);
        // Degrees of arc times 60 gives nautical miles, times 1.1515 statute miles. For example,
        // one degree along a meridian is about 69.09 miles, or 111.19 km. Any other unit string,
        // null included, leaves miles.
        dist = dist * 60 * 1.1515;
        if ("kilometer".equals(unit)) {
            dist = dist * 1.609344;
        } else if ("meter".equals(unit)) {
            dist = dist * 1609.344;
        }

        return dist;
    }

    public static double deg2rad(double deg){
        return (deg * Math.PI/180.0);
    }
    public static double rad2deg(double rad){
        return (rad * 180 / Math.PI);
    }

    /**
     * input: yyyy-MM-dd
     */
    public static long getDifferDaysCompareToday(String strDate) throws ParseException {
        final long DAY_IN_MILLIS = 1000 * 60 * 60 * 24;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        // Formatting then reparsing today drops the time of day, so both dates sit at midnight and
        // the division yields whole days: tomorrow gives 1, yesterday -1. Malformed input throws
        // ParseException to the caller.
        Date today = dateFormat.parse(dateFormat.format(Calendar.getInstance().getTime()));
        Date final_date = dateFormat.parse(strDate);

        if (final_date.compareTo(today) == 0) {
            return 0;
        }
        else {
            long diff = final_date.getTime() - today.getTime();
            return diff/DAY_IN_MILLIS;
        }
    }

    /**
     * Parsing string to number
     */
    public static double getPriceFromString(String priceStr)
    {
        String noComma = priceStr.trim().replaceAll(",", "");
        if("".equals(noComma)){
            return  0.0;
        }
        // A bare number counts as 억, so "1,200" becomes 120,000,000,000.
        if(isNumeric(noComma)){
            return Double.parseDouble(noComma)*100000000;
        }
        // A unit at position 0 is skipped since no number precedes it. "12억5천" keeps only "12" and
        // gives 1,200,000,000.
        int 억 = noComma.indexOf("억");
        if(억 > 0){
            noComma = noComma.substring(0, 억);
            if(isNumeric(noComma)){
                return Double.parseDouble(noComma)*100000000;
            }
        }
        // 백 multiplies by one million, e.g. "5백" gives 5,000,000; noComma may already be cut at 억
        // here.
        int 백 = noComma.indexOf("백");
        if(백 > 0){
            noComma = noComma.substring(0, 백);
            if(isNumeric(noComma)){
                return Double.parseDouble(noComma)*1000000;
            }
        }
        // 천 multiplies by one thousand: "7천" gives 7,000.
        int 천 = noComma.indexOf("천");
        if(천 > 0){
            String front = noComma.substring(0, 천);
            if(isNumeric(front)){
                return Double.parseDouble(front)*1000;
            }
        }
        return 0.0;
    }

    static public boolean isNumeric(String str)
    {
        try
        {
            // Accepts whatever Double.parseDouble accepts, so text like 1e3, NaN or padded with
            // spaces counts; the parsed value is discarded.
            double d = Double.parseDouble(str);
        }
        catch(NumberFormatException nfe)
        {
            return false;
        }
        return true;
    }

    /**
     * Reads the open-data answer at urlStr into one vo per row: each tag of the row fills the
     * public String field of the same name, case aside (PJT_CD fills pjt_cd). An error is printed
     * and the rows read until then are returned.
     */
    public static <T> ArrayList<T> getOpenApiRowList(String urlStr, Class<T> voClass) {
        ArrayList<T> rowList = new ArrayList<>();

        try{
            HttpURLConnection urlConnection = (HttpURLConnection) new URL(urlStr).openConnection();
            urlConnection.setRequestMethod("GET");

            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(urlConnection.getInputStream());
            NodeList items = document.getElementsByTagName("row");

            for(int i=0;i<items.getLength();i++){
                // The vo class needs an accessible no-argument constructor; otherwise the first
                // row throws and an empty list comes back.
                T vo = voClass.getDeclaredConstructor().newInstance();
                NodeList itemLists = items.item(i).getChildNodes();

                for(int j=0;j<itemLists.getLength();j++){
                    Node itemList = itemLists.item(j);

                    // getFields returns public fields only, inherited ones included. Non-String
                    // fields such as the x and y doubles are never set, and #text whitespace nodes
                    // match no field.
                    for(Field field : voClass.getFields()){
                        if(field.getType() == String.class && field.getName().equalsIgnoreCase(itemList.getNodeName()))
                            field.set(vo, itemList.getTextContent());
                    }
                }
                rowList.add(vo);
            }
        }catch(Exception e) {
            System.out.println(e);
        }

        return rowList;
    }
}
