/*
 * Holds one construction project record as text fields. From them it derives numeric sort keys, a
 * completion-year filter label, a completion flag and coordinates. settingData must run after the
 * fields are filled. The two icon methods read fct_f6_nm and the flag settingData sets, so before
 * it runs they always return the off icons. getFilterStringAtConstructActivity is static and
 * compares against the current year on each call.
 */
package com.dranerel.seoullife.vo;

import com.dranerel.seoullife.R;
import com.dranerel.seoullife.helper.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ConstructVo {

    public String seq = "";
    public String pjt_cd = "";
    public String pjt_name = "";
    public String fct_f6 = "";
    public String fct_f6_nm = "";
    public String pjt_bgn1_date = "";
    public String pjt_compl_prearr_date = "";
    public String tot_cntrt_amt = "";
    public String pjt_scale = "";
    public String office_addr = "";
    public String pjt_fin_yn = "";
    public String pjt_fin_yn_nm = "";
    public String org_1 = "";
    public String org_2 = "";
    public String org_3 = "";
    public String user_1 = "";
    public String user_2 = "";
    public String user_3 = "";
    public String tel_1 = "";
    public String tel_2 = "";
    public String tel_3 = "";

    public String lat = "";
    public String lng = "";

    public double x = 0;
    public double y = 0;


    /**
     * Sort Data
     * 완료예정일자, 총계약금액, 공사시작일
     */
    public int _pjt_complSort = 0;
    public double _tot_cntrt_amtSort = 0;
    public int _workDaysSort = 0;

    /** Filter data
     * 완료예정연도 구간
     */
    public String _pjt_complFilter = "";

    /** Filter data
     * 기관
     */
    public String _org_1 = "";

    /** Filter data
     * 완료 여부
     */
    public int _pjt_fin_ynFilter = 0;

    public void settingData()
    {
        try{
            // Coordinates are copied only when numeric, so blank or text values leave x and y at
            // 0.
            if(Utils.isNumeric(lat)){
                x = Double.parseDouble(lat);
            }

            if(Utils.isNumeric(lng)){
                y = Double.parseDouble(lng);
            }

            // A value can pass isNumeric yet fail Integer.parseInt, such as one with a decimal
            // point. The exception then skips every later step, leaving the amount, start date,
            // org and completion flag at their defaults.
            if(Utils.isNumeric(pjt_compl_prearr_date)){
                _pjt_complSort = Integer.parseInt(pjt_compl_prearr_date);
                _pjt_complFilter = getFilterStringAtConstructActivity(pjt_compl_prearr_date);
            }

            if(Utils.isNumeric(tot_cntrt_amt)){
                _tot_cntrt_amtSort = Double.parseDouble(tot_cntrt_amt);
            }

            if(Utils.isNumeric(pjt_bgn1_date)){
                // The start date's digits are stored as a number, not as a count of days.
                _workDaysSort = Integer.parseInt(pjt_bgn1_date);
            }

            _org_1 = org_1;
            // Runs last. Non-integer text such as Y throws and leaves the flag at 0, which selects
            // the off icons.
            _pjt_fin_ynFilter = Integer.parseInt(pjt_fin_yn);

        }catch (Exception e){}

    }

    static public String getFilterStringAtConstructActivity(String _pjt_compl_prearr_date) throws ParseException {
        // 올해 기준 연도 차이로 구간 문자열 결정
        String now = new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime());
        // The first four characters of both today's date and the input are read as years.
        int nowYear = Integer.parseInt(now.substring(0,4));

        // yearPeriod is the completion year minus the current year. Five years ahead gives 5,
        // which takes the first branch: the current year plus three followed by 이후.
        int yearPeriod = Integer.parseInt(_pjt_compl_prearr_date.substring(0, 4)) - nowYear;
        String filterString = "";

        if(yearPeriod >= 3){
            filterString = (nowYear+3) + " 이후";
        }
        else if(yearPeriod >= 2){
            filterString = String.valueOf(nowYear + 2);
        }
        else if(yearPeriod >= 1){
            filterString = String.valueOf(nowYear + 1);
        }
        else if(yearPeriod == 0){
            filterString = String.valueOf(nowYear);
        }
        else if(yearPeriod >= -1){
            filterString = String.valueOf(nowYear-1);
        }
        else {
            filterString = (nowYear-2) + " 이전";
        }

        return filterString;
    }

    /** 공사종류와 완료 여부에 따라 지도용 아이콘 반환
     */
    public int getConstructIconOnMap()
    {
        int resId = R.drawable.ac_jct_off_map;
        // Unlisted categories keep this jct default, the same result as the F02 case.
        if(_pjt_fin_ynFilter > 0)
            resId = R.drawable.ac_jct_on_map;

        switch (fct_f6_nm) {
            case "F02":
                resId = R.drawable.ac_jct_off_map;
                if(_pjt_fin_ynFilter > 0)
                    resId = R.drawable.ac_jct_on_map;
                break;

            case "도로":
                resId = R.drawable.ac_road_off_map;
                if(_pjt_fin_ynFilter > 0)
                    resId = R.drawable.ac_road_on_map;
                break;

            // 상하수도 and F07 share the water icons, just as 공원 and 안전환경 share the tree icons.
            case "상하수도":
            case "F07":
                resId = R.drawable.ac_dirtywater_off_map;
                if(_pjt_fin_ynFilter > 0)
                    resId = R.drawable.ac_dirtywater_on_map;
                break;
            case "도시철도":
                resId = R.drawable.ac_rail_off_map;
                if(_pjt_fin_ynFilter > 0)
                    resId = R.drawable.ac_rail_on_map;
                break;
            case "공원":
            case "안전환경":
                resId = R.drawable.ac_tree_off_map;
                if(_pjt_fin_ynFilter > 0)
                    resId = R.drawable.ac_tree_on_map;
                break;
            case "공공건축":
                resId = R.drawable.ac_build_off_map;
                if(_pjt_fin_ynFilter > 0)
                    resId = R.drawable.ac_build_on_map;
                break;

        }

        return resId;
    }

    /** 공사종류와 완료 여부에 따라 목록용 아이콘 반환
     */
    public int getConstructIconOnList()
    {
        int resId = R.drawable.ac_jct_off_list;
        if(_pjt_fin_ynFilter > 0)
            resId = R.drawable.ac_jct_on_list;

        // Same category mapping as the map icons, using the list drawables.
        switch (fct_f6_nm) {
            case "F02":
                resId = R.drawable.ac_jct_off_list;
                if(_pjt_fin_ynFilter > 0)
                    resId = R.drawable.ac_jct_on_list;
                break;

            case "도로":
                resId = R.drawable.ac_road_off_list;
                if(_pjt_fin_ynFilter > 0)
                    resId = R.drawable.ac_road_on_list;
                break;

            case "상하수도":
            case "F07":
                resId = R.drawable.ac_dirtywater_off_list;
                if(_pjt_fin_ynFilter > 0)
                    resId = R.drawable.ac_dirtywater_on_list;
                break;
            case "도시철도":
                resId = R.drawable.ac_rail_off_list;
                if(_pjt_fin_ynFilter > 0)
                    resId = R.drawable.ac_rail_on_list;
                break;
            case "공원":
            case "안전환경":
                resId = R.drawable.ac_tree_off_list;
                if(_pjt_fin_ynFilter > 0)
                    resId = R.drawable.ac_tree_on_list;
                break;
            case "공공건축":
                resId = R.drawable.ac_build_off_list;
                if(_pjt_fin_ynFilter > 0)
                    resId = R.drawable.ac_build_on_list;
                break;

        }
        return resId;
    }
}
