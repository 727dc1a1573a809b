/*
 * Holds a tag's name and id and travels between activities as a Parcelable. writeToParcel and the
 * Parcel constructor must use the same order, name then id, or the two values swap.
 */
package com.ixsalia.scanner.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One tag that script offers for a parcel; passed to the parcel screen in the tag_list extra.
 */
public class TagBean implements Parcelable {

    private final String tag_name;
    private final String tag_id;

    public TagBean(String tag_name, String tag_id) {
        this.tag_name = tag_name;
        this.tag_id = tag_id;
    }

    protected TagBean(Parcel in) {
        tag_name = in.readString();
        tag_id = in.readString();
    }

    public String getTag_name() {
        return tag_name;
    }

    public String getTag_id() {
        return tag_id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tag_name);
        dest.writeString(tag_id);
    }

    @Override
    public int describeContents() {
        // 0 because the contents hold no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild TagBean objects, as
     * getParcelableArrayListExtra does in the parcel screen.
     */
    public static final Creator<TagBean> CREATOR = new Creator<TagBean>() {
        @Override
        public TagBean createFromParcel(Parcel in) {
            return new TagBean(in);
        }

        @Override
        public TagBean[] newArray(int size) {
            return new TagBean[size];
        }
    };
}
