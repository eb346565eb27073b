package com.torlaza.electromobilez.bean;

/**
 * 保险信息（GetPolicy），10006 表示没有保单。
 */
public class Assurance {

    private int Code;

    private String Msg;

    private DataBean Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        this.Code = code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        this.Msg = msg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        this.Data = data;
    }

    public static class DataBean {

        private String PolicyName;

        private String PolicyCode;

        private String ManagerName;

        private String ManagerPhone;

        private String PolicyStartDate;

        private String PolicyEndDate;

        public String getPolicyName() {
            return PolicyName;
        }

        public void setPolicyName(String policyName) {
            this.PolicyName = policyName;
        }

        public String getPolicyCode() {
            return PolicyCode;
        }

        public void setPolicyCode(String policyCode) {
            this.PolicyCode = policyCode;
        }

        public String getManagerName() {
            return ManagerName;
        }

        public void setManagerName(String managerName) {
            this.ManagerName = managerName;
        }

        public String getManagerPhone() {
            return ManagerPhone;
        }

        public void setManagerPhone(String managerPhone) {
            this.ManagerPhone = managerPhone;
        }

        public String getPolicyStartDate() {
            return PolicyStartDate;
        }

        public void setPolicyStartDate(String policyStartDate) {
            this.PolicyStartDate = policyStartDate;
        }

        public String getPolicyEndDate() {
            return PolicyEndDate;
        }

        public void setPolicyEndDate(String policyEndDate) {
            this.PolicyEndDate = policyEndDate;
        }
    }
}
