package com.mellarex.cylcproperty.model.bean;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * One inspection item (title) with its radio options. Each Option keeps the radio image and text
 * views the screen drew for it, so a tap can restyle every option of the item.
 */
public class QualityDetailOptionBean {

    private String title;
    private List<Option> optionList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Option> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<Option> optionList) {
        this.optionList = optionList;
    }

    /**
     * isChecked is 1 for the chosen option, 0 for the others.
     */
    public static class Option {

        private String name;
        private int isChecked;
        private ImageView img;
        private TextView txt;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIsChecked() {
            return isChecked;
        }

        public void setIsChecked(int isChecked) {
            this.isChecked = isChecked;
        }

        public ImageView getImg() {
            return img;
        }

        public void setImg(ImageView img) {
            this.img = img;
        }

        public TextView getTxt() {
            return txt;
        }

        public void setTxt(TextView txt) {
            this.txt = txt;
        }
    }
}
