/*
 * Holds one detail page's data: id, title, an image resource id and the body text. DetailActivity
 * reads the fields directly through package access rather than through the accessors.
 */
package lte.so.com.learntoearnmoney;

public class Array_Detail_Class {
    int Duatextimage;
    int Id;
    String title;
    int Bigimage;
    String Translation;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        this.Id = id;
    }

    /**
     * getImageUrl and setImageUrl read and write Bigimage, which holds a mipmap resource id rather
     * than a URL.
     */
    public int getImageUrl() {
        return Bigimage;
    }

    public void setImageUrl(int imageUrl) {

        this.Bigimage = imageUrl;
    }

    public String Translation() {
        return Translation;
    }

    public void Translation(String Translation) {
        this.Translation = Translation;
    }
    public String gettitle() {
        return title;
    }

    public void settitle(String title) {
        this.title = title;
    }
    public Array_Detail_Class(int id, String title, int bigimage, String translation) {
        this.Id = id;
        this.title = title;
        this.Bigimage = bigimage;
        this.Translation = translation;

    }


}
