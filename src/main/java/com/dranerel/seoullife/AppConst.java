/*
 * Holds shared constants and lookups: a fixed coordinate pair, Korean menu and description labels
 * for the Seoul and Gyeonggi redevelopment screens, two functions that turn a project's
 * progress-stage text into a sortable rank, and the list of Seoul's 25 district names. Everything
 * is static, so callers read it without creating an instance. The two rank functions use the same
 * number scale, so Seoul and Gyeonggi stages can be ordered together.
 */
package com.dranerel.seoullife;

public class AppConst {

    /**
     * By value, x holds the latitude (37.52) and y the longitude (126.99), so pass x first
     * wherever the order is latitude then longitude.
     */
    public static final double latlng_seoul_x = 37.522163;
    public static final double latlng_seoul_y = 126.987779;

    /**
     * The menu_ strings are menu labels and the des_ strings are their longer descriptions; some
     * pairs share the same text.
     */
    public static final String menu_Construct = "서울건설공사";
    public static final String menu_CleanUp = "서울 재개발 재건축";
    public static final String menu_CleanUpMap = "서울 재개발 재건축 지도";
    public static final String des_Construct = "서울 건설공사 현황";
    public static final String des_Maintain = "서울 재개발 재건축 정비사업";
    public static final String des_MaintainMap = "서울 재개발 재건축 정비사업 지도";
    public static final String menu_GgImprove = "경기도 재개발 재건축";
    public static final String menu_GgImproveMap = "경기도 재개발 재건축 지도";
    public static final String des_GgImprove = "경기도 재개발 재건축";
    public static final String des_GgImproveMap = "경기도 재개발 재건축 지도";



    /**
     * Returns a rank in which a larger number means a later stage of a Seoul project. Main stages
     * step by 10, from 10 to 160. A follow-on step of the same stage gets +1, so it sorts right
     * after it: "사업시행계획인가" is 70 and "사업시행인가" is 71.
     */
    public static int getProgressStatusIndex(String _status){

        // "기본계획수립","안전진단","정비구역예정","정비구역지정","조합설립추진위원회승인","조합설립인가","사업시행계획인가","사업시행인가","조합원 분양공고 및 신청","관리처분계획","관리처분인가","이주철거착공신고","철거신고","착공신고","일반분양승인","준공인가","이전고시","조합청산","조합해산"

        int statusIndex = 1000;

        // Matching is exact and case-sensitive, so text with extra spaces falls through to 1000. A
        // null argument makes the string switch throw NullPointerException.
        switch(_status){
            case "기본계획수립":
                statusIndex = 10;
                break;
            case "안전진단":
                statusIndex = 20;
                break;
            case "정비구역예정":
                statusIndex = 30;
                break;
            case "정비구역지정":
                statusIndex = 40;
                break;
            case "조합설립추진위원회승인":
                statusIndex = 50;
                break;
            case "조합설립인가":
                statusIndex = 60;
                break;
            case "사업시행계획인가":
                statusIndex = 70;
                break;
            case "사업시행인가":
                statusIndex = 71;
                break;
            case "조합원 분양공고 및 신청":
                statusIndex = 80;
                break;
            case "관리처분계획":
                statusIndex = 90;
                break;
            case "관리처분인가":
                statusIndex = 91;
                break;
            case "이주철거착공신고":
                statusIndex = 100;
                break;
            case "철거신고":
                statusIndex = 101;
                break;
            case "착공신고":
                statusIndex = 110;
                break;
            case "일반분양승인":
                statusIndex = 120;
                break;
            case "준공인가":
                statusIndex = 130;
                break;
            case "이전고시":
                statusIndex = 140;
                break;
            case "조합청산":
                statusIndex = 150;
                break;
            case "조합해산":
                statusIndex = 160;
                break;

        }

        // Any text that no case matches keeps 1000, which places unknown stages after every known
        // one when sorting in ascending order.
        return statusIndex;

    }

    /**
     * Gives the same ranks for Gyeonggi's shorter stage names, so the same stage gets the same
     * number from both functions. For example, "관리처분" here and "관리처분인가" in the Seoul function both
     * give 91.
     */
    public static int getGgProgressStatusIndex(String _status){

        // "기본계획수립","안전진단","예정구역","정비구역","추진위원회","조합설립","사업시행계획인가","사업시행","조합원 분양공고 및 신청","관리처분계획","관리처분","이주철거착공신고","철거신고","착공","일반분양승인","준공","이전고시","조합청산","조합해산"

        int statusIndex = 1000;

        switch(_status){
            case "기본계획수립":
                statusIndex = 10;
                break;
            case "안전진단":
                statusIndex = 20;
                break;
            case "예정구역":
                statusIndex = 30;
                break;
            case "정비구역":
                statusIndex = 40;
                break;
            case "추진위원회":
                statusIndex = 50;
                break;
            case "조합설립":
                statusIndex = 60;
                break;
            case "사업시행계획인가":
                statusIndex = 70;
                break;
            case "사업시행":
                statusIndex = 71;
                break;
            case "조합원 분양공고 및 신청":
                statusIndex = 80;
                break;
            case "관리처분계획":
                statusIndex = 90;
                break;
            case "관리처분":
                statusIndex = 91;
                break;
            case "이주철거착공신고":
                statusIndex = 100;
                break;
            case "철거신고":
                statusIndex = 101;
                break;
            case "착공":
                statusIndex = 110;
                break;
            case "일반분양승인":
                statusIndex = 120;
                break;
            case "준공":
                statusIndex = 130;
                break;
            case "이전고시":
                statusIndex = 140;
                break;
            case "조합청산":
                statusIndex = 150;
                break;
            case "조합해산":
                statusIndex = 160;
                break;
        }

        return statusIndex;

    }

    /**
     * Holds the 25 district names. The array is not final, so any caller can change its elements.
     */
    public static String[] seoulGuList = new String[] { "종로구", "중구", "용산구", "성동구", "광진구", "동대문구", "중랑구", "성북구",
            "강북구", "도봉구", "노원구", "은평구", "서대문구", "마포구", "양천구", "강서구",
            "구로구", "금천구", "영등포구", "동작구", "관악구", "서초구", "강남구", "송파구", "강동구" };
}
