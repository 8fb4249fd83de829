/*
 * Holds a result made of an integer code, a text description and one nested DataBean that carries
 * a count for each day of the week, two further counts and a few identifying fields. Every value
 * is set and read through plain accessors with no checks and no derived values, so an object
 * reflects exactly what its setters last received. Printing the outer object also prints the
 * nested one, because its toString embeds the DataBean's own text.
 */
package com.mellarex.cylcproperty.model.bean;

public class NewUsersWeek {

    @Override
    public String toString() {
        return "NewUsersWeek{" +
                "code=" + code +
                ", data=" + data +
                ", description='" + description + '\'' +
                '}';
    }

    private int code;
    /**
     * Stays null until setData is called; getData returns the same reference, so changes made
     * through it show up in this object.
     */
    private DataBean data;
    private String description;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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

    /**
     * Static nested, so it can be created without an outer instance; the outer object holds one by
     * reference through setData.
     */
    public static class DataBean {
        @Override
        public String toString() {
            return "DataBean{" +
                    "weid=" + weid +
                    ", regionidList=" + regionidList +
                    ", addtime=" + addtime +
                    ", number=" + number +
                    ", totalNumber=" + totalNumber +
                    ", monNumber=" + monNumber +
                    ", tueNumber=" + tueNumber +
                    ", wedNumber=" + wedNumber +
                    ", thuNumber=" + thuNumber +
                    ", friNumber=" + friNumber +
                    ", satNumber=" + satNumber +
                    ", sunNumber=" + sunNumber +
                    '}';
        }

        private int weid;
        /**
         * Typed as Object, so it accepts any value, including null; toString shows it through that
         * value's own toString.
         */
        private Object regionidList;
        private int addtime;
        /**
         * number and totalNumber are stored apart from the seven day counts and from each other;
         * nothing sums them, so setting monNumber to 3 leaves both unchanged.
         */
        private int number;
        private int totalNumber;
        private int monNumber;
        private int tueNumber;
        private int wedNumber;
        private int thuNumber;
        private int friNumber;
        private int satNumber;
        private int sunNumber;

        public int getTotalNumber() {
            return totalNumber;
        }

        public void setTotalNumber(int totalNumber) {
            this.totalNumber = totalNumber;
        }

        public int getWeid() {
            return weid;
        }

        public void setWeid(int weid) {
            this.weid = weid;
        }

        public Object getRegionidList() {
            return regionidList;
        }

        public void setRegionidList(Object regionidList) {
            this.regionidList = regionidList;
        }

        public int getAddtime() {
            return addtime;
        }

        public void setAddtime(int addtime) {
            this.addtime = addtime;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getMonNumber() {
            return monNumber;
        }

        public void setMonNumber(int monNumber) {
            this.monNumber = monNumber;
        }

        public int getTueNumber() {
            return tueNumber;
        }

        public void setTueNumber(int tueNumber) {
            this.tueNumber = tueNumber;
        }

        public int getWedNumber() {
            return wedNumber;
        }

        public void setWedNumber(int wedNumber) {
            this.wedNumber = wedNumber;
        }

        public int getThuNumber() {
            return thuNumber;
        }

        public void setThuNumber(int thuNumber) {
            this.thuNumber = thuNumber;
        }

        public int getFriNumber() {
            return friNumber;
        }

        public void setFriNumber(int friNumber) {
            this.friNumber = friNumber;
        }

        public int getSatNumber() {
            return satNumber;
        }

        public void setSatNumber(int satNumber) {
            this.satNumber = satNumber;
        }

        public int getSunNumber() {
            return sunNumber;
        }

        public void setSunNumber(int sunNumber) {
            this.sunNumber = sunNumber;
        }
    }
}
