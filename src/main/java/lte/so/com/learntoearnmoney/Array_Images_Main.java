package lte.so.com.learntoearnmoney;

/**
 * One grid cell. Id is also the detail page it opens, and imageUrl holds a drawable resource id.
 */
public class Array_Images_Main {
    int Id;
    int imageUrl;

    public Array_Images_Main(int id, int imageUrl) {
        this.Id = id;
        this.imageUrl = imageUrl;
    }
}
