package com.misara.cyzl.ACarWashSJ.model;

/**
 * Promotion records of Server/GetGeneralizeDetail.
 */
public class SpreadDetailList {
}
