/*
 * Holds one construction photo row's six text fields, each null until assigned.
 */
package com.dranerel.seoullife.vo;

public class ConstructPhotoVo {
    public String SEQ;
    public String PJT_CD;
    public String PJT_NAME;
    public String PIC_URL;
    public String CONST_NAME;
    public String PHTGRP_DATE;
}
