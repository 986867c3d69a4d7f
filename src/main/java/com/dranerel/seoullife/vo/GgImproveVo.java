/*
 * Holds one zone record whose fields are named like upper-case XML tags, and derives filter and
 * sort keys and a name key from them. settingData follows CleanUpVo but treats blank, not the text
 * "null", as missing. It strips commas from the area before parsing, builds namePkey from the
 * district and zone names, and sums five household brackets without scaling. The list icon depends
 * only on BIZ_TYPE_NM.
 */
package com.dranerel.seoullife.vo;

import com.dranerel.seoullife.AppConst;
import com.dranerel.seoullife.R;
import com.dranerel.seoullife.helper.Utils;

public class GgImproveVo {

    public String SIGUN_NM= "";
    public String SIGUN_CD= "";
    public String BIZ_TYPE_NM= "";
    public String IMPRV_ZONE_NM= "";
    public String LOCPLC_ADDR= "";
    public String ZONE_AR= "";
    public String EXISTNG_HOUSNG_COMPLTN_PERD= "";
    public String EXISTNG_HOUSNG_COPPER_CNT= "";
    public String EXISTNG_HOUSNG_HSHLD_CNT= "";
    public String NWCNST_HUSNG_LTUTAR40MUD_DESC= "";
    public String NWCNST_HUSNG_LTUTAR4060M_DESC= "";
    public String NWCNST_HUSNG_LTUTAR6085M_DESC= "";
    public String NWCNST_HUSNG_LTUTAR85135M_DESC= "";
    public String NWCNST_HUSNGLTUTAR135MABV_DESC= "";
    public String NWCONST_HUSNGRENTAR40MUD_DESC= "";
    public String NWCONST_HUSNGRENT_AR4060M_DESC= "";
    public String NWCONST_HUSNGRENT_AR6085M_DESC= "";
    public String EXISTNG_VOLUMRT_DESC= "";
    public String NWCONST_VOLUMRT_DESC= "";
    public String LAND_OWNER_CNT= "";
    public String ASOCNTMB_CNT= "";
    public String BIZ_IMPLMNTR_NM= "";
    public String BIZ_PREARNGE_PERD= "";
    public String IMPRV_PREARNGE_ZONE_NOTIFC_DE= "";
    public String IMPRV_ZONE_APPONT_FIRST_DE= "";
    public String IMPRV_ZONE_APPONT_CHANGE_DE= "";
    public String PROPLSN_COMMISN_APRV_DE= "";
    public String PREPAR_EVALTN_DE= "";
    public String SAFE_DIAGNS_DE= "";
    public String ASSOCTN_FOUND_CONFMTN_DE= "";
    public String BIZ_IMPLMTN_CONFMTN_DE= "";
    public String MANAGE_DISPOSIT_CONFMTN_DE= "";
    public String STRCONTR_DE= "";
    public String GENRL_LOTOUT_DE= "";
    public String COMPLTN_DE= "";
    public String TRANSFR_NOTIFC_DE= "";
    public String NOW_PROPLSN_MATR_DESC= "";
    public String CHRGPSN_NM= "";
    public String CHRGPSN_TELNO= "";
    public String RM= "";
    public String BIZ_PREARNGE_BEGIN_PERD= "";
    public String IMPRV_ZONE_APPONT_PREARNGE_DE= "";
    public String NWCONST_RENT_HOUSNG_CNT= "";
    public String NWCONST_LOTOUT_HOUSNG_CNT= "";
    public String RENT_HSHLD_CNT= "";
    public String GENRL_LOTOUT_HSHLD_CNT= "";
    public String ASOCNTMB_LOTOUT_HSHLD_CNT= "";
    public String BIZ_IMPLMTN_HSHLD_CNT_TOTSUM= "";
    public String EXISTNG_HSHLD_CNT_135_DESC= "";
    public String EXISTNG_HSHLD_CNT_85_135_DESC= "";
    public String EXISTNG_HSHLD_CNT_60_85_DESC= "";
    public String EXISTNG_HSHLD_CNT_40_60_DESC= "";
    public String IMPRV_PLAN_FOUNDNG_DE= "";
    public String BIZ_STEP_NM= "";
    public String EXISTNG_HSHLD_CNT_40_DESC= "";
    /**
     * Stays "" until settingData completes every earlier step in its first block.
     */
    public String namePkey = "";


    public double x = 0;
    public double y = 0;

    /**
     * Filter Data
     * 사업단계, 시군명
     */
    public String _progressStatusFilter = "";
    public String _guNameFilter = "";


    /**
     * Sort Data
     * 정비구역명 가나다순, 사업단계, 구역면적, 기존 세대수 합
     */
    public String _zoneNameSort = "";
    public int _progressStatusSort = 1000;
    public double _zoneAreaSort = 0;
    /**
     * settingData stores the summed existing household counts here.
     */
    public int _sumBuildingCountSort = 0;

    public void settingData() {

        // 필터값들 파라미터 정리하기.
        try{

            // Blank leaves the filter at "", which is then what the stage index lookup receives;
            // that lookup must follow this assignment.
            if(!"".equals(BIZ_STEP_NM)){
                _progressStatusFilter = BIZ_STEP_NM.trim();
            }

            if(!"".equals(SIGUN_NM)){
                _guNameFilter = SIGUN_NM.trim();
            }

            // 지역명
            if(!"".equals(IMPRV_ZONE_NM)){
                _zoneNameSort = IMPRV_ZONE_NM.trim();
            }

            // 사업단계
            _progressStatusSort = AppConst.getGgProgressStatusIndex(_progressStatusFilter);

            // 영역
            String zoneAr = ZONE_AR.trim().replaceAll(",", "");
            // Commas are stripped first, so "12,345.6" parses as 12345.6. Text that still isn't
            // numeric leaves 0 without throwing.
            if(Utils.isNumeric(zoneAr)){
                _zoneAreaSort = Double.parseDouble(zoneAr);
            }

            // Uses the untrimmed names, so "A" and "B" give "A_B". This runs last in the block, so
            // any earlier exception leaves namePkey at "".
            namePkey = SIGUN_NM + "_" + IMPRV_ZONE_NM;
        }catch (Exception e){
        }

        // 기존 세대수 값들 파라미터 정리하기.
        int sum = 0;
        int t40 = 0;
        int t40_60 = 0;
        int t60_85 = 0;
        int t85_135 = 0;
        int t135 = 0;
        try{
            // Each bracket parses on its own; a blank or non-integer one adds 0.
            t40 = Integer.parseInt(EXISTNG_HSHLD_CNT_40_DESC.trim());
        }catch (Exception e){}
        try{
            t40_60 = Integer.parseInt(EXISTNG_HSHLD_CNT_40_60_DESC.trim());
        }catch (Exception e){}
        try{
            t60_85 = Integer.parseInt(EXISTNG_HSHLD_CNT_60_85_DESC.trim());
        }catch (Exception e){}
        try{
            t85_135 = Integer.parseInt(EXISTNG_HSHLD_CNT_85_135_DESC.trim());
        }catch (Exception e){}
        try{
            t135 = Integer.parseInt(EXISTNG_HSHLD_CNT_135_DESC.trim());
        }catch (Exception e){}

        // Unlike CleanUpVo, the total is never divided, so large sums keep their full value.
        sum = t40 + t40_60 + t60_85 + t85_135 + t135;
        _sumBuildingCountSort = sum;
    }

    public int getGgImproveIconOnList()
    {
        int resId = R.drawable.ic_maintain_etc;
        // 재개발 is tested first, so a type naming both gets its icon; other types get the generic
        // one.
        if(BIZ_TYPE_NM.contains("재개발"))
            resId = R.drawable.ic_maintain_gae;
        else if(BIZ_TYPE_NM.contains("재건축"))
            resId = R.drawable.ic_maintain_gun;

        return resId;
    }
}
