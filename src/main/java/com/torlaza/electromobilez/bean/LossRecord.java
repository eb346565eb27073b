/*
 * Lists loss reports, each a Serializable record of the vehicle, what was lost, where and when,
 * who reported it and how staff handled it.
 */
package com.torlaza.electromobilez.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 挂失记录（GetLossRecord）。LossType 0 整车，1 电池，99 其它；Status 0 待审核，1 未通过，2 已立案，5 已完成。
 */
public class LossRecord {

    private int Code;

    private String Msg;

    /**
     * A plain list rather than a paged wrapper as in alarm records, so there is no total count.
     */
    private List<DataBean> Data;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Serializable, so a single record can be passed whole in an Intent or Bundle.
     */
    public static class DataBean implements Serializable {

        private String VehicleCode;

        /**
         * A numeric code that a display must map itself, unlike Status, which also arrives as
         * StatusName text.
         */
        private int LossType;

        /**
         * StatusName carries ready text for the same state, so if setStatus changes the code
         * locally, the text no longer follows it.
         */
        private int Status;

        private String StatusName;

        private String LossDateTime;

        private String LossAddress;

        private String ReportName;

        private String LinkPhone;

        private String Remarks;

        private String DealUserName;

        /**
         * The review and deal times and both remark fields have setters, so a screen can rewrite
         * them before display.
         */
        private String ReviewDateTime;

        private String DealDateTime;

        private String ResultRemarks;

        private String StatusRemarks;

        public String getVehicleCode() {
            return VehicleCode;
        }

        public int getLossType() {
            return LossType;
        }

        public void setLossType(int lossType) {
            this.LossType = lossType;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            this.Status = status;
        }

        public String getStatusName() {
            return StatusName;
        }

        public String getLossDateTime() {
            return LossDateTime;
        }

        public String getLossAddress() {
            return LossAddress;
        }

        public String getReportName() {
            return ReportName;
        }

        public String getLinkPhone() {
            return LinkPhone;
        }

        public String getRemarks() {
            return Remarks;
        }

        public String getDealUserName() {
            return DealUserName;
        }

        public String getReviewDateTime() {
            return ReviewDateTime;
        }

        public void setReviewDateTime(String reviewDateTime) {
            this.ReviewDateTime = reviewDateTime;
        }

        public String getDealDateTime() {
            return DealDateTime;
        }

        public void setDealDateTime(String dealDateTime) {
            this.DealDateTime = dealDateTime;
        }

        public String getResultRemarks() {
            return ResultRemarks;
        }

        public void setResultRemarks(String resultRemarks) {
            this.ResultRemarks = resultRemarks;
        }

        public String getStatusRemarks() {
            return StatusRemarks;
        }

        public void setStatusRemarks(String statusRemarks) {
            this.StatusRemarks = statusRemarks;
        }
    }
}
