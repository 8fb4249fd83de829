/*
 * Holds a result of a code, a description and one DataBean with three counts, a status and
 * identifying fields; both classes implement Serializable so an instance can be written with Java
 * object serialization. Accessors store and return values as given, with no checks.
 */
package com.mellarex.cylcproperty.model.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class structure, and
 * adding or renaming fields makes earlier serialized forms fail to read back.
 */
public class PropertypaycostBean implements Serializable {

    private DataBean data;
    private String description;
    private int code;

    @Override
    public String toString() {
        return "PropertypaycostBean{" +
                "data=" + data +
                ", description='" + description + '\'' +
                ", code=" + code +
                '}';
    }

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

    public static class DataBean implements Serializable {

        @Override
        public String toString() {
            return "DataBean{" +
                    "paiedNumber=" + paiedNumber +
                    ", number=" + number +
                    ", unPaiedNumber=" + unPaiedNumber +
                    ", status=" + status +
                    ", regionidList=" + regionidList +
                    ", weid=" + weid +
                    '}';
        }

        private int paiedNumber;
        /**
         * paiedNumber and unPaiedNumber are stored separately from number; nothing checks that,
         * for example, 4 paid plus 6 unpaid equals a number of 10.
         */
        private int number;
        private int unPaiedNumber;
        private int status;
        /**
         * Declared as Object, so serializing succeeds only when the runtime value is null or
         * itself Serializable; otherwise writing throws NotSerializableException.
         */
        private Object regionidList;

        public int getPaiedNumber() {
            return paiedNumber;
        }

        public void setPaiedNumber(int paiedNumber) {
            this.paiedNumber = paiedNumber;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getUnPaiedNumber() {
            return unPaiedNumber;
        }

        public void setUnPaiedNumber(int unPaiedNumber) {
            this.unPaiedNumber = unPaiedNumber;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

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

        private int weid;
    }
}
