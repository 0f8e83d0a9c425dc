/*
 * Paged registration-record response: totalPage and one page of entries. Each entry links a work
 * post (wpid) and an agency (agencyid) and carries agency name, phone, address, coordinates, two
 * logos, the job name, pay fields, dates, a status and labels, all as strings except the label
 * list.
 */
package com.gallelix.lxkj.main.entity;

import com.gallelix.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * 报名记录：status 0-4 对应 iv_registration0-4，1 可放弃报名或去签合同，2 可查看合同
 */
public class RegistrationListBean extends BaseBean {
    /**
     * An int, unlike the String totalPage in OrderListBean and ShowListBean, so it reads 0 when
     * never set.
     */
    private int totalPage;
    private List<DataListBean> dataList;

    public int getTotalPage() {
        return totalPage;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String id;
        private String wpid;
        private String agencyid;
        private String jgName;
        private String jgPhone;
        private String jgAddress;
        /**
         * lat and lon are strings, so parse them to double before use; Double.parseDouble throws
         * on null or blank text.
         */
        private String lat;
        private String lon;
        private String logo1;
        private String logo2;
        private String workname;
        /**
         * salary and wages are two separate pay strings, and neither is converted here.
         */
        private String salary;
        private String wages;
        private String createDate;
        /**
         * retaintime is kept as the text it was given.
         */
        private String retaintime;
        private String status;
        /**
         * A plain list of label strings that may be null.
         */
        private List<String> workLabel;

        public String getId() {
            return id;
        }

        public String getWpid() {
            return wpid;
        }

        public String getAgencyid() {
            return agencyid;
        }

        public String getJgName() {
            return jgName;
        }

        public String getJgPhone() {
            return jgPhone;
        }

        public String getJgAddress() {
            return jgAddress;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public String getLogo1() {
            return logo1;
        }

        public String getLogo2() {
            return logo2;
        }

        public String getWorkname() {
            return workname;
        }

        public String getSalary() {
            return salary;
        }

        public String getWages() {
            return wages;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getRetaintime() {
            return retaintime;
        }

        public String getStatus() {
            return status;
        }

        public List<String> getWorkLabel() {
            return workLabel;
        }
    }
}
