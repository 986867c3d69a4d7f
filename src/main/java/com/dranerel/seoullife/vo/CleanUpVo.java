/*
 * Holds one zone project record as text fields and derives from them the keys the app filters and
 * sorts by. settingData reads the raw fields and fills the underscore-prefixed filter and sort
 * fields, so it gives meaningful keys only after those fields are filled. The icon method reads
 * the business type directly, and x and y are not touched here.
 */
package com.dranerel.seoullife.vo;

import com.dranerel.seoullife.AppConst;
import com.dranerel.seoullife.R;

public class CleanUpVo {

    public String bsns_pk = "";
    public String gu_nm = "";
    public String bjdon_nm = "";
    public String btyp_nm = "";
    public String step_se_nm = "";
    public String cafe_nm = "";
    public String reprsnt_jibun = "";
    public String progrs_sttus = "";
    public String cafe_sttus = "";
    public String zone_nm = "";
    public String zone_adres = "";
    public String zone_ar = "";
    public String totar = "";
    public String cty_plan_spfc_nm = "";
    public String cty_plan_spcfc_nm = "";
    public String lad_bldlnd_ar = "";
    public String lad_road_ar = "";
    public String lad_park_ar = "";
    public String lad_greens_ar = "";
    public String lad_pbspce_ar = "";
    public String lad_schul_ar = "";
    public String lad_etc_ar = "";
    public String bildng_prpos_nm = "";
    public String bildng_bdtldr = "";
    public String bildng_flrspcer = "";
    public String bildng_hg = "";
    public String bildng_ground_floor_co = "";
    public String bildng_undgrnd_floor_co = "";
    public String sum_bildng_co = "";
    public String bildng_60_co = "";
    public String bildng_60_85_co = "";
    public String bildng_85_co = "";
    public String bildng_rm = "";

    public double x = 0;
    public double y = 0;




    /** Filter Data
     * */
    public String _progressStatusFilter = "";
    public String _guNameFilter = "";


    /**
     * Sort Data
     * 정비사업명 가나다순, 사업단계, 구역면적, 건물수 합(60 + 60~85 + 85 초과)
    */
    public String _zoneNameSort = "";
    /**
     * 1000 stays as the stage sort key only if settingData never runs or throws before the index
     * lookup.
     */
    public int _progressStatusSort = 1000;
    public double _zoneAreaSort = 0;
    public int _sumBuildingCountSort = 0;

    public void settingData() {

        // 필터값들 파라미터 정리하기.
        try{

            // 지역명
            if("".equals(zone_nm)){
                // A blank zone name falls back to cafe_nm before the checks below, so the sort
                // name uses the fallback.
                zone_nm = cafe_nm;
            }

            // The literal text "null" counts as no value and leaves the filter at "". The stage
            // index lookup below reads this filter, so it must be set first.
            if(!"null".equals(progrs_sttus)){
                _progressStatusFilter = progrs_sttus.trim();
            }

            if(!"null".equals(gu_nm)){
                _guNameFilter = gu_nm.trim();
            }

            // 지역명
            if(!"null".equals(zone_nm)){
                _zoneNameSort = zone_nm.trim();
            }

            // 사업단계
            _progressStatusSort = AppConst.getProgressStatusIndex(_progressStatusFilter);

            // 영역
            if(!"null".equals(zone_ar)){
                // This is the last step in the block, so a non-numeric area throws after every
                // earlier key is set and leaves _zoneAreaSort at 0.
                _zoneAreaSort = Double.parseDouble(zone_ar.trim());
            }

        }catch (Exception e){
        }


        // 건물수 값들 파라미터 정리하기.
        int t60 = 0;
        int t6085 = 0;
        int t85 = 0;
        try{
            // Each count parses on its own, so a blank or non-integer one counts as 0 without
            // losing the others.
            t60 = Integer.parseInt(bildng_60_co.trim());
        }catch (Exception e){}
        try{
            t6085 = Integer.parseInt(bildng_60_85_co.trim());
        }catch (Exception e){}
        try{
            t85 = Integer.parseInt(bildng_85_co.trim());
        }catch (Exception e){}

        // Integer division runs before Math.floor. So 123456 gives 123, 20000 gives 200 and 15000
        // stays 15000, while 60000 gives 60 and 16000 gives 160.
        int sum = t60 + t6085 + t85;
        // 5만 넘는 경우 1000으로, 1만5천 넘는 경우 100으로 나눔
        if(sum > 50000)
            _sumBuildingCountSort = (int) Math.floor(sum/1000);
        else if(sum > 15000)
            _sumBuildingCountSort = (int) Math.floor(sum/100);
        else
            _sumBuildingCountSort = sum;
    }

    public int getCleanUpIconOnList()
    {
        int resId = R.drawable.ic_maintain_etc;
        // 재개발 is tested first, so a type containing both words gets its icon; anything else gets
        // the generic one.
        if(btyp_nm.contains("재개발"))
            resId = R.drawable.ic_maintain_gae;
        else if(btyp_nm.contains("재건축"))
            resId = R.drawable.ic_maintain_gun;

        return resId;
    }
}
