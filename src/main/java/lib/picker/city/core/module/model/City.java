package lib.picker.city.core.module.model;

import java.io.Serializable;

/**
 * A city of the picker's database (in no file; written from the picker's and its data source's calls): its name, code,
 * province (parent), full name and index letter, and the columns the data source reads.
 */
public class City implements Serializable {
    public String name;
    public String code;
    public String parentName;
    public String fullName;
    public String indexLetter;
    public String pinyin;
    public String letter;
    public String province;
    public String zip;
    public boolean hot;

    @Override
    public String toString() {
        return name;
    }
}
