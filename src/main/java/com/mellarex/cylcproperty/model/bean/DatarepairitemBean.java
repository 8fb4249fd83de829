/*
 * Pairs an int code and a description string with a nested DataBean that holds several int
 * counters, a status, a weid and an untyped regionidList. Both classes implement Serializable, so
 * a DatarepairitemBean can be serialized together with its DataBean. The outer toString includes
 * the DataBean's own toString output.
 */
package com.mellarex.cylcproperty.model.bean;

import java.io.Serializable;

public class DatarepairitemBean implements Serializable {

    /**
     * Serializing the outer object also serializes this DataBean, which is why DataBean has to
     * implement Serializable as well.
     */
    private DataBean data;
    private String description;
    private int code;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * A null data prints as data=null; otherwise the DataBean's toString output is embedded in the
     * middle of this string.
     */
    @Override
    public String toString() {
        return "DatarepairitemBean{" +
                "data=" + data +
                ", description='" + description + '\'' +
                ", code=" + code +
                '}';
    }

    /**
     * Static, so a DataBean can be created and used on its own, without an enclosing
     * DatarepairitemBean instance.
     */
    public static class DataBean implements Serializable {

        private int unSolvedNumber;
        private int resolvedNumber;
        private int status;
        private int cancelNumber;
        /**
         * Declared as Object, so any value fits here. Java serialization of the whole bean
         * succeeds only if the object held here is null or itself Serializable; otherwise
         * NotSerializableException is thrown.
         */
        private Object regionidList;
        private int weid;
        private int trackedNumber;
        private int number;
        private int dispatchedNumber;
        private int receiptNumber;

        public int getUnSolvedNumber() {
            return unSolvedNumber;
        }

        public void setUnSolvedNumber(int unSolvedNumber) {
            this.unSolvedNumber = unSolvedNumber;
        }

        public int getResolvedNumber() {
            return resolvedNumber;
        }

        public void setResolvedNumber(int resolvedNumber) {
            this.resolvedNumber = resolvedNumber;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getCancelNumber() {
            return cancelNumber;
        }

        public void setCancelNumber(int cancelNumber) {
            this.cancelNumber = cancelNumber;
        }

        /**
         * Callers have to cast the returned Object to whatever type was stored.
         */
        public Object getRegionidList() {
            return regionidList;
        }

        public void setRegionidList(Object regionidList) {
            this.regionidList = regionidList;
        }

        public int getWeid() {
            return weid;
        }

        public void setWeid(int weid) {
            this.weid = weid;
        }

        public int getTrackedNumber() {
            return trackedNumber;
        }

        public void setTrackedNumber(int trackedNumber) {
            this.trackedNumber = trackedNumber;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getDispatchedNumber() {
            return dispatchedNumber;
        }

        public void setDispatchedNumber(int dispatchedNumber) {
            this.dispatchedNumber = dispatchedNumber;
        }

        public int getReceiptNumber() {
            return receiptNumber;
        }

        public void setReceiptNumber(int receiptNumber) {
            this.receiptNumber = receiptNumber;
        }

        /**
         * regionidList is printed through its own toString, so this part of the output depends on
         * the type of the object held at run time.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "unSolvedNumber=" + unSolvedNumber +
                    ", resolvedNumber=" + resolvedNumber +
                    ", status=" + status +
                    ", cancelNumber=" + cancelNumber +
                    ", regionidList=" + regionidList +
                    ", weid=" + weid +
                    ", trackedNumber=" + trackedNumber +
                    ", number=" + number +
                    ", dispatchedNumber=" + dispatchedNumber +
                    ", receiptNumber=" + receiptNumber +
                    '}';
        }
    }
}
