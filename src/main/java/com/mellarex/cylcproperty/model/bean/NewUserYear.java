/*
 * Wraps one statistics answer: an int code, a description and a nested DataBean holding thirteen
 * counts. There are no setters; values arrive by reflection, so renaming a field breaks its match
 * with the JSON.
 */
package com.mellarex.cylcproperty.model.bean;

/**
 * The yearly new-user statistics answer, read whole by Gson: field names are the JSON keys. data
 * holds the year total (number) and one count per month (number1 to number12).
 */
public class NewUserYear {

    private int code;
    private String description;
    /**
     * Gson leaves a missing key at its Java default, so data is null if the answer has no data
     * object, and callers must check it before reading counts.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * DataBean is static, so Gson can build it without an enclosing NewUserYear instance.
     */
    public static class DataBean {

        /**
         * A month missing from the JSON leaves its field at 0; nothing checks that number equals
         * the sum of the months, so counts of 3, 5 and 0 elsewhere may still arrive with any
         * total.
         */
        private int number;
        private int number1;
        private int number2;
        private int number3;
        private int number4;
        private int number5;
        private int number6;
        private int number7;
        private int number8;
        private int number9;
        private int number10;
        private int number11;
        private int number12;

        public int getNumber() {
            return number;
        }

        public int getNumber1() {
            return number1;
        }

        public int getNumber2() {
            return number2;
        }

        public int getNumber3() {
            return number3;
        }

        public int getNumber4() {
            return number4;
        }

        public int getNumber5() {
            return number5;
        }

        public int getNumber6() {
            return number6;
        }

        public int getNumber7() {
            return number7;
        }

        public int getNumber8() {
            return number8;
        }

        public int getNumber9() {
            return number9;
        }

        public int getNumber10() {
            return number10;
        }

        public int getNumber11() {
            return number11;
        }

        public int getNumber12() {
            return number12;
        }
    }
}
