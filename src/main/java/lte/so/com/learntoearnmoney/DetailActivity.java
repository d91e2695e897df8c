/*
 * Shows the detail pages in a swipeable ViewPager, opened at the page index passed in the "Dua"
 * extra, with next and previous buttons that hide at the ends. onCreate builds the adapter, whose
 * constructor fills list_DetailDua, then reads the page count, positions the pager and wires the
 * listeners. The page-change listener and the nextPage and previousPage helpers work out button
 * visibility from the pager's current item. A banner and an interstitial ad are requested on
 * creation, and the interstitial is shown as soon as it loads. Back navigation, by button or
 * system key, starts MainActivity and finishes this screen.
 */
package lte.so.com.learntoearnmoney;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class DetailActivity extends BaseActivity {
    /**
     * Static so that the static shareImage can start the chooser. It refers to the most recently
     * created DetailActivity until that activity is destroyed.
     */
    static Context context;
    /**
     * Tvtitle, TextTansc and largeimage are reassigned in instantiateItem for every page inflated,
     * so they point at whichever page the pager built last, which need not be the visible one.
     */
    TextView Tvtitle;
    TextView TextTansc;
    Button Btnback, next, previous, btnShare;
    ImageView largeimage;
    ViewPager viewPager;
    TextView tvScrolltoseemore;
    /**
     * Starts as the page index from the launching intent; instantiateItem later overwrites it with
     * the Id of each page it inflates.
     */
    int DuaIndex = 0;
    /**
     * Read again from the adapter before each visibility check; it is 13 once the adapter has been
     * built.
     */
    int totalPages;
    private InterstitialAd interstitial;
    private LinearLayout llAdView;
    private AdView adView;
    /**
     * Filled by the ImageAdapter constructor in Id order, so each entry's list position equals its
     * Id (0 to 12), which lets the grid's tag serve as a page index.
     */
    ArrayList<Array_Detail_Class> list_DetailDua = new ArrayList<Array_Detail_Class>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_layout);
        // Points the static reference at this instance so shareImage starts its chooser from here.
        context = this;
        viewPager = findViewById(R.id.view_pager);

        adView = findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView.loadAd(adRequest1);

        // The interstitial is requested here and the listener shows it from onAdLoaded;
        // displayInterstitial checks isLoaded again before showing.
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
        //initialize buttons
        Btnback = findViewById(R.id.btnBack);
        next = findViewById(R.id.next);
        previous = findViewById(R.id.previous);
        btnShare = findViewById(R.id.btnShare);
        tvScrolltoseemore = findViewById(R.id.tvScrolltoseemore);
        setFont(tvScrolltoseemore);

        //content Set
        ImageAdapter adapter = new ImageAdapter(this);
        viewPager.setAdapter(adapter);
        // A missing extra defaults to page 0. Opening on page 0 hides previous straight away.
        DuaIndex = getIntent().getIntExtra("Dua", 0);
        if (DuaIndex == 0) {
            previous.setVisibility(View.INVISIBLE);
        } else {

            previous.setVisibility(View.VISIBLE);
        }
        // Visibility is set by hand here because the page-change listener is not yet attached when
        // setCurrentItem runs, so the opening selection never reaches onPageSelected.
        totalPages = viewPager.getAdapter().getCount();
        viewPager.setCurrentItem(DuaIndex);
        // Turns the zero-based index into a one-based page number. Opening at index 12 of 13 gives
        // 13, which equals totalPages, so next is hidden.
        int newindex = DuaIndex + 1;
        if (newindex == totalPages) {
            next.setVisibility(View.INVISIBLE);
        } else {
            next.setVisibility(View.VISIBLE);
        }
        Log.e("Index", "Indexcount = " + newindex);
        Log.e("Total", "Totalcount = " + totalPages);


        // This is ViewPager's single-listener setter, so setting another listener this way would
        // replace this one.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageScrolled(int position, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                totalPages = viewPager.getAdapter().getCount();
                Log.e("Sound Onchangepage", "current = " + position);
                int currentpage = position;
                currentpage++;

                if (position == 0) {

                    previous.setVisibility(View.INVISIBLE);
                } else {
                    previous.setVisibility(View.VISIBLE);
                }

                Log.e("Sound here", "Totalcountpages = " + totalPages);
                if (currentpage == totalPages) {

                    next.setVisibility(View.INVISIBLE);
                } else {
                    next.setVisibility(View.VISIBLE);
                }

            }
        });

        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag format must match the one instantiateItem puts on LLshare, "view"
                // followed by the page position.
                View view = viewPager.findViewWithTag("view" + viewPager.getCurrentItem());
                DetailActivity.shareImage(view);
            }
        });
        Btnback.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           // Starts a new MainActivity instead of returning, since
                                           // MainActivity finished itself when it opened this
                                           // screen; finish() then removes this screen from the
                                           // back stack.
                                           Intent intstart = new Intent(DetailActivity.this, MainActivity.class);
                                           startActivity(intstart);
                                           finish();
                                       }
                                   }

        );
        next.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        nextPage();
                                        Log.e("Sound here", "Exception = " + DuaIndex);
                                    }
                                }

        );
        previous.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            previousPage();
                                        }
                                    }

        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference only while it still points to this instance, so destroying
        // an older DetailActivity does not wipe a newer one's context. Once it is cleared,
        // shareImage has no context until another DetailActivity is created.
        if (context == this) {
            context = null;
        }
    }

    /**
     * Shows the interstitial only if the ad library reports it loaded; the load listener calls
     * this.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }


    /**
     * Builds a plain-text ACTION_SEND intent with a fixed subject and a body made of the promo
     * text, "Check this out!" and the link, and starts it inside a chooser through the static
     * context. It works only while a DetailActivity has been created and not destroyed.
     */
    public static void shareImage(View rowView) {


        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");

        String link = "https://goo.gl/Xm3HwZ";
        String sharSubject = "Learn to Earn Money";
        String body = "I want to share this app with you via \"Learn to Earn Money Online\" Learn to Earn Money is the best app for earning online.Using this app you can select best platform for online earning.";
        // The platform line separator puts each of the three body parts on its own line.
        String lineSep = System.getProperty("line.separator");
        body = body + lineSep + "Check this out!";
        body = body + lineSep + link;
        share.putExtra(Intent.EXTRA_SUBJECT, sharSubject);
        share.putExtra(Intent.EXTRA_TEXT, body);
        context.startActivity(Intent.createChooser(share, "Share Via"));

    }

    /**
     * Pager adapter whose page keys are the inflated views themselves; each page shows the title,
     * large image and text of the list entry at its position.
     */
    public class ImageAdapter extends PagerAdapter {
        Context context;
        TextView viewPronc;
        TextView viewtranslation;


        /**
         * Appends the thirteen entries to the outer list; building a second adapter would append
         * them again and double getCount.
         */
        ImageAdapter(Context context) {

            list_DetailDua.add(new Array_Detail_Class(0, "Earning using Youtube", R.mipmap.youtubeb, "YouTube is a video-sharing website that lets you earn handsome amount of money very quickly. Make your own channel on youtube to earn money. You can put videos on your channel and can get paid for views. It does not only let you earn money on just views. You can also monetize your videos. Now what does monetizing you videos mean? Monetizing is permitting youtube to put advertisements from advertisers on youtube video and shares an amount with you which they get from advertisers. Either they will pay you on per view or per click. You can also connect your channel to Google adsense. If you want to earn more through youtube then don’t consider youtube just a monetizing platform. Now there are now variety of ways other than monetizing that helps you to earn. You can generate traffic on your website and blogs using it by publishing a link to your website in description. If you have a product then you can market on youtube. You create your own web TV series on youtube now and earn money. Tutorials are big source now days. If you are good at something then you can make tutorial and can gather a huge amount of audience. You can make your own brand.\nSo they are variety of ways that help you to earn using youtube below are the steps to get started on youtube.\n1.\tMake a youtube channel.\n2.\tGo to youtube and clicks on sign in on top right corner of the site.\n3.\tYou need to have your Google account. If you don’t have it then creates one.\n4.\tLogs into your Google account.\n5.\tGo to setting on youtube.\n6.\tOn top right corner clicks on your profile icon and the settings.\n7.\tUnder the settings clicks on create channel\n8.\tThere will be two options; one is personal channel or channel with business or company name.\n9.\tChose the option of your choice.\n10.\tName your channel and selects a category.\nYour youtube channel will be created.\n"));
            list_DetailDua.add(new Array_Detail_Class(1, "Earning using Google Adsense", R.mipmap.googleb, "Adsense is a service started by google for the website publishers who want to earn money by placing ads on their websites. If you have high traffic website then Google adsense is the perfect platform for you to earn. You just have to place ads and Google pays you for every click and view. You just have to create free adsense account and copy paste the code to place ad rest of the things like managing and controlling advertisements are done by Google itself\n\nHow to create Google adsense account?\nYou need to have Google account if you want to connect your website with adsense.If you don't have your google account go and create a new one. Go to Google adsense page. Logs into your Google account. You will be redirected to google adsense sign up page, provide the required details which includes Url of your website and personal information then click on create account, your account will be created.\n"));
            list_DetailDua.add(new Array_Detail_Class(2, "Earning using Upwork", R.mipmap.upworkb, "Upwork is now a day’s largest freelancing platform for free lancers. It is the platform where you can not only find freelancing jobs but can also hire freelancers to get your job done.\nHow to create an upwork account?\nGo to www.upwork.com. Sign up for free account. While signing up you will have two options either you will be a freelancer or your will be hiring freelancers. Provide the required details and your account will be created. Verify your email using your Google account. After that you have to select what kind of service you can provide to your clients. You need to provide set of skills you have and your experience level. Bid for the project with good proposal that’s what captures projects.\n"));
            list_DetailDua.add(new Array_Detail_Class(3, "Earning using Facebook", R.mipmap.fbb, "You can earn a lot of money daily from facebook. We guide you how you can earn money using facebook.come to win a Facebook site. These three steps are required to track your work. This is the best guide I have received so far. You can use your Facebook page or profile to share your posts.\nAdvertise Fan Page: If the fan page prefers 10000+, you can submit creators to their diet on your page. It's a good idea to get a fixed amount of each post.\nAffiliate: When you talk about the product and answer three times at that time you get your goal. You can send relevant links as posts about products. You can now send your associated links from Amazon or any other company."));
            list_DetailDua.add(new Array_Detail_Class(4, "Earning using WordPress", R.mipmap.wordpressb, "Make Money With WordPress Affiliate Sales.\nShow Google AdSense in WordPress.\nUse Immediate Advertising to sell direct ads.\nGet Money by Starting Web Pages.\nCreate content only for groups.\nCreate a private forum."));
            list_DetailDua.add(new Array_Detail_Class(5, "Earning using PPH", R.mipmap.pphb, "What is people per hours?\nPeopleHerHour is a personal trust or field call that customers can give services and help freelancers to use those services. It is a web site, such as Upwork, which connects employees with employers from any place. The homepage is paying some money as a job when it's paid for work.\nFirst, sign up and complete your profile. Talk about your skills, your experience. Add your photos, videos, samples and more to your profile to attract employers. Profiles are ranked according to your activity per month. You can get a higher ranking in search results by selling a service.\nOnce your profile is complete, look for jobs. If you find a job that interests you, make an offer by sending a proposal. You can bid on 15 projects / jobs per month for free. You can buy more credits if you have to use all your free proposal. You need to have more credits to apply for more projects.\nAnother way to make money via PeoplePerHour is by posting hourlies for buyers to buy them. You can post hourlie in minutes. Say what you are ready to do, how long will you take to get the job done and how much do you charge for this service. I suggest you promote your Hourlies by email, on social networks, on your blog or on your website. If professional likes your Hourlies and order them, you make money."));
            list_DetailDua.add(new Array_Detail_Class(6, "Earning using Fiverr", R.mipmap.fiverb, "Fiverr is a great platform for making real money (better than Freelancer I think). One of my friends who works as a crowdfunding scholarship to support clients at Fiverr earns about 77000$ a month (yes, you are a professional). However, you should be patient in the first few days as orders can be worth 5$.\nHere is my first tip for Fiverr.Put your best skills: Browse all categories and choose your specialty. For your information, the hottest / easiest services at Fiverr are:\nWriting and translation: Easy start. As long as you do not speak English, you can translate your native language to English and vice versa.\nGraphic and Design, especially logo design. In the meantime, you need to download your designs to other platforms, especially to increase awareness among professional designers. Some of my friends sent my creations to Designs.net. Set your own price and get a 70% - 75% commission.\nUser testing, writing, etc.: Tasks that require time and attention instead of expertise.\nYour excellent sales profile:\nMake a good explanation. Who you are, what you offer, why you choose it, etc.\nTo reach the highest possible score for the service, do everything you can think of (even changing the note)\nActive Sharing: Share your guitar on facebook, twitter, google plus and even Quora. Investigate the Fiver question to raise awareness, ask questions and share your stories.\nhttps://www.fiverr.com/"));
            list_DetailDua.add(new Array_Detail_Class(7, "Earning using Indeed", R.mipmap.indeedb, "Every click on a work funded by Indeed will generate immediate income for you. Indeed provide you easily readable reports for your traffic and earnings. If you want to earn more money then visit https://www.indeed.com/"));
            list_DetailDua.add(new Array_Detail_Class(8, "Earning using Freelance", R.mipmap.freelanb, "Freelancer.com It is a market of ideas, skills and talents that can help anyone to work what he/she likes. The site is now around six years old and has many products and features to help both employers and freelancers succeed. Because of the magnitude of the platform, it may seem too scary for a new one in this short guide. Processes relating to work and income are given on Freelancer.com"));
            list_DetailDua.add(new Array_Detail_Class(9, "Earning using Toptal", R.mipmap.topalb, "Freelancers set their Toptal levels, so pay for cash to you.\nObviously there are limits. Toptal  receives all the projects for thousands of dollars per hour, it's not a real thing.\nIt is important to note that Toptal does not need time to find customers and pay to customers, etc. you need to pass a test given by Toptal.\nThere is therefore no direct answer to your question, but in my experience Toptal freelancers are often too many (sometimes more often than often) than they enrolled before joining."));
            list_DetailDua.add(new Array_Detail_Class(10, "Earning using Elance", R.mipmap.elanceb, "Make Money using Elance- $1593+ per month step by step\nElance is simple system for finding clients and building an handsome income.\nSimple tricks to build a portfolio and your profile.\nHow to make $1593+ a month, every month visit elance website.\nhttps://www.elance.com/php/landing/main/login.php"));
            list_DetailDua.add(new Array_Detail_Class(11, "Earning using Themuse", R.mipmap.themuseb, "What is Mouse Business?\nYou can earn money from mouse business even you are sleeping.If you have a good idea and only 100 people in the world want it, you will not have to sell it (unless they pay $ 100,000 so - but not about muse). This means you have to make a lot of search for opportunities in the market. So the mouse bussiness platform is the best\n https://www.thebalance.com/"));
            list_DetailDua.add(new Array_Detail_Class(12, "Earning using Texbroker", R.mipmap.textbrokerb, "Textbroker is best online writing site, you can use for urgent income. They pay every week if you want to earn then join this platform.\nTextbroker offers multiple options to earn money onlineTextbroker review and rate your articles regularly.It is possible to increase your rating and earn more money for each word you write.How you earn money from textbroker?singup on this website and proceede further as given in website\nhttps://www.textbroker.com/"));
            this.context = context;
        }

        @Override
        public int getCount() {
            // The count follows the outer list, so it is 13 after a single construction.
            return list_DetailDua.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {

            // instantiateItem returns the page view itself as its key, so an identity comparison
            // is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            viewPager.setOffscreenPageLimit(0);

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(LAYOUT_INFLATER_SERVICE);
            View rowView = inflater.inflate(R.layout.detailcustomepager, container,
                    false);
            LinearLayout LLshare = rowView.findViewById(R.id.LLshare);

            largeimage = rowView.findViewById(R.id.Large_image);

            Tvtitle = rowView.findViewById(R.id.Tvtitle);
            TextTansc = rowView.findViewById(R.id.translation_text);
            TextView header_text = rowView.findViewById(R.id.header_text);
            // The fixed header and the page title both use the heading font.
            setheadingFont(header_text);
            setheadingFont(Tvtitle);
            Tvtitle.setText(list_DetailDua.get(position).title);
            largeimage.setBackgroundResource(list_DetailDua.get(position).Bigimage);
            TextTansc.setText(list_DetailDua.get(position).Translation);
            Log.d("kalmapronc", "" + list_DetailDua.get(position).Id);
            // Because neighbouring pages are also inflated, DuaIndex ends up holding the Id of the
            // page inflated most recently.
            DuaIndex = list_DetailDua.get(position).Id;
            container.addView(rowView, 0);
            // The share button's findViewWithTag looks for this tag, so only pages currently
            // attached to the pager can be found.
            LLshare.setTag("view" + position);

            return rowView;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }
    }


    /**
     * Moves forward one page with smooth scrolling. From index 0, currentPage becomes 1 and
     * previous is shown. From index 11 of 13, currentPage becomes 12, which is below 13, so next
     * stays visible here and onPageSelected hides it once index 12 is selected.
     */
    private void nextPage() {
        int currentPage = viewPager.getCurrentItem();
        totalPages = viewPager.getAdapter().getCount();
        Log.e("Currentpage", "" + currentPage);
        currentPage = currentPage + 1;
        if (currentPage == 1) {
            previous.setVisibility(View.VISIBLE);
        }

        if (currentPage >= totalPages) {
            next.setVisibility(View.INVISIBLE);
        }
        viewPager.setCurrentItem(currentPage, true);
    }

    /**
     * Moves back one page. From index 1, currentPage becomes 0, so previous is hidden, and since 0
     * is not above 0 next is left unchanged. From index 5 it becomes 4 and next is shown. The
     * previous button is invisible on page 0, so a click cannot reach this method there.
     */
    private void previousPage() {
        int currentPage = viewPager.getCurrentItem();
        totalPages = viewPager.getAdapter().getCount();
        currentPage = currentPage - 1;
        if (currentPage == 0) {
            previous.setVisibility(View.INVISIBLE);
        }

        if (currentPage > 0) {
            next.setVisibility(View.VISIBLE);
        }
        viewPager.setCurrentItem(currentPage, true);
    }

    @Override
    public void onBackPressed() {

        Intent intstart = new Intent(this, MainActivity.class);
        startActivity(intstart);
        finish();

    }
}
