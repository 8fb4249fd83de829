/*
 * Models a three-level result: a code and description at the top, a list of patrol entries below
 * that, and inside each entry a list of check points. Each level is a plain holder whose setters
 * store what they receive and whose getters hand it back, with no validation and no link kept
 * between related fields. The nested toString methods chain through List.toString, so printing the
 * top object writes out every entry and every point it contains. Several values come in pairs, a
 * numeric time beside a text form, which the classes never convert or keep in step.
 */
package com.mellarex.cylcproperty.model.bean;

import java.util.List;

public class PatroListAllBean {

    private int code;
    private String description;

    @Override
    public String toString() {
        return "PatroListAllBean{" +
                "code=" + code +
                ", description='" + description + '\'' +
                ", patrolPointInfoList=" + patrolPointInfoList +
                '}';
    }

    /**
     * The setter stores the caller's list reference, not a copy, so adding to or removing from
     * that list later changes what this object holds and prints.
     */
    private List<PatrolPointInfoListBean> patrolPointInfoList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<PatrolPointInfoListBean> getPatrolPointInfoList() {
        return patrolPointInfoList;
    }

    public void setPatrolPointInfoList(List<PatrolPointInfoListBean> patrolPointInfoList) {
        this.patrolPointInfoList = patrolPointInfoList;
    }

    /**
     * One patrol entry: its start and end times, a status, a route name and its own list of
     * points; static nested, so entries exist without an outer instance.
     */
    public static class PatrolPointInfoListBean {
        @Override
        public String toString() {
            return "PatrolPointInfoListBean{" +
                    "patrolId=" + patrolId +
                    ", sTime=" + sTime +
                    ", eTime=" + eTime +
                    ", sTimeStr='" + sTimeStr + '\'' +
                    ", eTimeStr='" + eTimeStr + '\'' +
                    ", status=" + status +
                    ", routeName='" + routeName + '\'' +
                    ", patrolPointList=" + patrolPointList +
                    '}';
        }

        private int patrolId;
        /**
         * sTime and sTimeStr are independent fields, as are eTime and eTimeStr; setting sTime to 0
         * leaves sTimeStr as it was, since nothing keeps a pair in step.
         */
        private int sTime;
        private int eTime;
        private String sTimeStr;
        private String eTimeStr;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * An int here, while the point-level status is a boolean read through isStatus; the two
         * are separate fields with no conversion between them.
         */
        private int status;

        public String getRouteName() {
            return routeName;
        }

        public void setRouteName(String routeName) {
            this.routeName = routeName;
        }

        /**
         * Each point carries its own routeName as well; the two are stored separately and nothing
         * copies one into the other.
         */
        private String routeName;
        private List<PatrolPointListBean> patrolPointList;

        public int getPatrolId() {
            return patrolId;
        }

        public void setPatrolId(int patrolId) {
            this.patrolId = patrolId;
        }

        /**
         * Under JavaBeans naming, getSTime and setSTime describe a property called STime, because
         * a name whose first two letters are capitals keeps its case, so introspection-based tools
         * see that name rather than the field name sTime.
         */
        public int getSTime() {
            return sTime;
        }

        public void setSTime(int sTime) {
            this.sTime = sTime;
        }

        public int getETime() {
            return eTime;
        }

        public void setETime(int eTime) {
            this.eTime = eTime;
        }

        public String getSTimeStr() {
            return sTimeStr;
        }

        public void setSTimeStr(String sTimeStr) {
            this.sTimeStr = sTimeStr;
        }

        public String getETimeStr() {
            return eTimeStr;
        }

        public void setETimeStr(String eTimeStr) {
            this.eTimeStr = eTimeStr;
        }

        public List<PatrolPointListBean> getPatrolPointList() {
            return patrolPointList;
        }

        public void setPatrolPointList(List<PatrolPointListBean> patrolPointList) {
            this.patrolPointList = patrolPointList;
        }

        public static class PatrolPointListBean {
            @Override
            public String toString() {
                // String fields are wrapped in single quotes while int and boolean fields are not,
                // so a null snCode prints as snCode='null', the same text a literal string "null"
                // would give.
                return "PatrolPointListBean{" +
                        "pointId=" + pointId +
                        ", checkTime=" + checkTime +
                        ", checkTimeStr='" + checkTimeStr + '\'' +
                        ", patrolPointName='" + patrolPointName + '\'' +
                        ", status=" + status +
                        ", routeName='" + routeName + '\'' +
                        ", clickTime=" + clickTime +
                        ", clickTimeStr='" + clickTimeStr + '\'' +
                        ", name='" + name + '\'' +
                        ", snCode='" + snCode + '\'' +
                        ", dateLine='" + dateLine + '\'' +
                        '}';
            }

            private int pointId;
            /**
             * checkTime with checkTimeStr and clickTime with clickTimeStr are two more pairs that
             * are set and read independently.
             */
            private int checkTime;
            private String checkTimeStr;
            private String patrolPointName;
            /**
             * Being a primitive boolean, it defaults to false when never set, and isStatus follows
             * the JavaBeans form for boolean getters.
             */
            private boolean status;
            private String routeName;
            private int clickTime;
            private String clickTimeStr;
            private String name;
            private String snCode;
            private String dateLine;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSnCode() {
                return snCode;
            }

            public void setSnCode(String snCode) {
                this.snCode = snCode;
            }

            public String getDateLine() {
                return dateLine;
            }

            public void setDateLine(String dateLine) {
                this.dateLine = dateLine;
            }

            public int getPointId() {
                return pointId;
            }

            public void setPointId(int pointId) {
                this.pointId = pointId;
            }

            public int getCheckTime() {
                return checkTime;
            }

            public void setCheckTime(int checkTime) {
                this.checkTime = checkTime;
            }

            public String getCheckTimeStr() {
                return checkTimeStr;
            }

            public void setCheckTimeStr(String checkTimeStr) {
                this.checkTimeStr = checkTimeStr;
            }

            public String getPatrolPointName() {
                return patrolPointName;
            }

            public void setPatrolPointName(String patrolPointName) {
                this.patrolPointName = patrolPointName;
            }

            public boolean isStatus() {
                return status;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }

            public String getRouteName() {
                return routeName;
            }

            public void setRouteName(String routeName) {
                this.routeName = routeName;
            }


            public int getClickTime() {
                return clickTime;
            }

            public void setClickTime(int clickTime) {
                this.clickTime = clickTime;
            }

            public String getClickTimeStr() {
                return clickTimeStr;
            }

            public void setClickTimeStr(String clickTimeStr) {
                this.clickTimeStr = clickTimeStr;
            }
        }
    }
}
