/*
 * Shows thirteen image tiles in a grid, and a tap opens DetailActivity at the matching page by
 * passing the tile's Id, stored as the cell's tag, in the "Dua" extra, then finishes this screen.
 * It also loads a banner and an interstitial ad that is shown as soon as it loads.
 */
package lte.so.com.learntoearnmoney;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {

    Context context;
    GridView gridview;
    private InterstitialAd interstitial;
    private AdView adView;
    /**
     * Filled by the ImageAdapter constructor; Ids 0 to 12 follow the same order as
     * DetailActivity's pages, which is what lets an Id work as a page index there.
     */
    ArrayList<Array_Images_Main> ListImages = new ArrayList<Array_Images_Main>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        gridview = findViewById(R.id.gridview);
        context = this;

        adView = findViewById(R.id.adViewMain);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView.loadAd(adRequest1);
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
                                       public void onAdLoaded() {
                                           displayInterstitial();
                                       }
                                   }
        );
        gridview.setAdapter(new ImageAdapter(this));
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {

                Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                // The tag is the Integer Id set in getView, and the cast unboxes it; a cell whose
                // tag is not an Integer would throw here.
                int itemTag = (int) v.getTag();
                String strS = v.getTag().toString();
                Log.e("i am here ", " current item " + strS);
                intent.putExtra("Dua", itemTag);
                startActivity(intent);
                // Finishing the grid keeps DetailActivity's back handling, which starts a new
                // MainActivity, from stacking up copies of this screen.
                finish();
            }
        });
    }

    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the grid without opening another screen.
        finish();

    }

    /**
     * Grid adapter over ListImages. getItem and getItemId return fixed placeholders, because the
     * click handler reads each tile's Id from the view tag instead.
     */
    public class ImageAdapter extends BaseAdapter {
        private Context mContext;


        /**
         * Appends the thirteen tiles to the outer list; building a second adapter would append
         * them again.
         */
        public ImageAdapter(Context c) {

            ListImages.add(new Array_Images_Main(0, R.mipmap.youtube));
            ListImages.add(new Array_Images_Main(1, R.mipmap.google));
            ListImages.add(new Array_Images_Main(2, R.mipmap.upwork));
            ListImages.add(new Array_Images_Main(3, R.mipmap.fb));
            ListImages.add(new Array_Images_Main(4, R.mipmap.wordpress));
            ListImages.add(new Array_Images_Main(5, R.mipmap.pph));
            ListImages.add(new Array_Images_Main(6, R.mipmap.fiver));
            ListImages.add(new Array_Images_Main(7, R.mipmap.indeed));
            ListImages.add(new Array_Images_Main(8, R.mipmap.freelan));
            ListImages.add(new Array_Images_Main(9, R.mipmap.topal));
            ListImages.add(new Array_Images_Main(10, R.mipmap.elance));
            ListImages.add(new Array_Images_Main(11, R.mipmap.themuse));
            ListImages.add(new Array_Images_Main(12, R.mipmap.textbroker));


            mContext = c;
        }

        public int getCount() {
            return ListImages.size();
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        // inflates or reuses a grid cell and shows the item's image, tagged with its id
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(context.LAYOUT_INFLATER_SERVICE);
            View grid;
            // A recycled cell is reused as it is. Since the image and tag are set on every call,
            // it never keeps the previous item's data.
            if (convertView == null) {

                grid = inflater.inflate(R.layout.gridviewrow, null);

            } else {
                grid = convertView;
            }

            ImageView imageView = grid.findViewById(R.id.grid_image);

            imageView.setImageResource(ListImages.get(position).imageUrl);
            grid.setTag(ListImages.get(position).Id);
            return grid;
        }
    }
}
