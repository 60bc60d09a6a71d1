/*
 * Holds one set of picked numbers with its bet count and flags, and is Parcelable so it can pass
 * between Android components. writeToParcel writes the five fields, and the Parcel constructor
 * reads them back in the same order: a string, an int, then three strings. CREATOR is the hook
 * Android uses to rebuild instances from a Parcel.
 */
package com.jc.lottery.bean.type;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 选号页面选出的一组号码
 */
public class ListSelectionNumerical implements Parcelable {
    private String strHasoMa;//号码
    private int zhuShu;//注数
    private String isRandomSelection;//是否机选
    private String type;
    private String zuheType;

    public ListSelectionNumerical() {
    }

    /**
     * Reads must follow writeToParcel's order exactly. A new field must be added at the same
     * position in both, or later values land in the wrong fields.
     */
    protected ListSelectionNumerical(Parcel in) {
        strHasoMa = in.readString();
        zhuShu = in.readInt();
        isRandomSelection = in.readString();
        type = in.readString();
        zuheType = in.readString();
    }

    public static final Creator<ListSelectionNumerical> CREATOR = new Creator<ListSelectionNumerical>() {
        @Override
        public ListSelectionNumerical createFromParcel(Parcel in) {
            return new ListSelectionNumerical(in);
        }

        @Override
        public ListSelectionNumerical[] newArray(int size) {
            return new ListSelectionNumerical[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(strHasoMa);
        dest.writeInt(zhuShu);
        dest.writeString(isRandomSelection);
        dest.writeString(type);
        dest.writeString(zuheType);
    }

    public String getStrHasoMa() {
        return strHasoMa;
    }

    public void setStrHasoMa(String strHasoMa) {
        this.strHasoMa = strHasoMa;
    }

    public int getZhuShu() {
        return zhuShu;
    }

    public void setZhuShu(int zhuShu) {
        this.zhuShu = zhuShu;
    }

    public String getIsRandomSelection() {
        return isRandomSelection;
    }

    public void setIsRandomSelection(String isRandomSelection) {
        this.isRandomSelection = isRandomSelection;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getZuheType() {
        return zuheType;
    }

    public void setZuheType(String zuheType) {
        this.zuheType = zuheType;
    }
}
