/*
 * Shows one category screen chosen by the integer "type" extra: 1 for movies, 2 for books, 3 for
 * music. The top horizontal list holds items of that category, and the bottom list holds moods,
 * which are short user comments tied to an item. Movies are fetched over HTTP on a worker thread,
 * while books and music come from fixed lists built in place; either way the items are saved to
 * Realm and through AppUtil before 20 users are requested. GetUserListSuccess then shows the
 * stored moods of that type, or creates sample moods when there are none, and later taps filter,
 * toggle or open other screens.
 */
package com.xw.jjyy.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.xw.jjyy.R;
import com.xw.jjyy.adapter.HomeSmallAdapter;
import com.xw.jjyy.adapter.MoodAdapter;
import com.xw.jjyy.base.BaseActivity;
import com.xw.jjyy.base.Constant;
import com.xw.jjyy.model.HomeMo;
import com.xw.jjyy.model.MoodMo;
import com.xw.jjyy.model.User;
import com.xw.jjyy.model.UserVo;
import com.xw.jjyy.mvp.getUserList.GetUserListPresenter;
import com.xw.jjyy.mvp.getUserList.GetUsetListView;
import com.xw.jjyy.utils.AppUtil;
import com.xw.jjyy.utils.BottomPopUpDialog;
import com.xw.jjyy.utils.GsonUtil;
import com.xw.jjyy.utils.ScreenUtil;
import com.xw.jjyy.utils.SpacesItemDecoration;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Acts as the listener for taps on whole top-list items and on child views inside mood rows. It is
 * also the view that the user-list presenter reports back to.
 */
public class HomeTypeActivity extends BaseActivity implements BGAOnRVItemClickListener, GetUsetListView, BGAOnItemChildClickListener {
    /**
     * Category code from the launching Intent. The values 1, 2 and 3 select movies, books and
     * music; any other value leaves the titles unset and loads nothing.
     */
    private int type;
    private HomeSmallAdapter homeSmallAdapter;
    private MoodAdapter moodAdapter;
    /**
     * Opened when the activity object is built. Every Realm read and write in this class goes
     * through this instance, except the movie download, which opens its own.
     */
    private Realm realm = Realm.getDefaultInstance();
    /**
     * Created in onCreate before initData runs, and initData is the only place that requests
     * users.
     */
    private GetUserListPresenter presenter;
    @BindView(R.id.all_book_tv)
    TextView allBookTv;
    @BindView(R.id.movie_rlv)
    RecyclerView movieRlv;
    @BindView(R.id.mood_rlv)
    RecyclerView moodRlv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.mood_title_tv)
    TextView moodTitleTv;
    @BindView(R.id.hot_title_tv)
    TextView hotTitleTv;
    @BindView(R.id.all_mood_tv)
    TextView allMoodTv;
    @BindView(R.id.follow_mood_tv)
    TextView followMoodTv;

    /**
     * Starts this screen for the given category. The "type" extra key must match the one read in
     * onCreate.
     */
    public static void jump(Context context, int type) {
        Intent intent = new Intent(context, HomeTypeActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        // A missing extra gives 0, which matches none of the branches in initView or initData.
        type = getIntent().getIntExtra("type", 0);
        // The presenter must exist before initData, since each category branch there calls
        // getUserList. initView must also run first, because initData fills the adapters that it
        // creates.
        presenter = new GetUserListPresenter(this);
        initView();
        initData();
    }

    private void initView() {
        // Sets the header and the two section titles for movies, books or music.
        if (type == 1) {
            titleTv.setText("电影");
            hotTitleTv.setText("热门影片");
            moodTitleTv.setText("小伙伴们的电影心情");
        } else if (type == 2) {
            titleTv.setText("书籍");
            hotTitleTv.setText("热门书籍");
            moodTitleTv.setText("小伙伴们的书籍心情");
        } else if (type == 3) {
            titleTv.setText("音乐");
            hotTitleTv.setText("热门音乐");
            moodTitleTv.setText("小伙伴们的音乐心情");
        }
        // The top list scrolls sideways, and its adapter is told the category so it can lay out
        // items for it.
        movieRlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        homeSmallAdapter = new HomeSmallAdapter(movieRlv, this, type);
        movieRlv.setAdapter(homeSmallAdapter);
        // Puts a 10dp gap between top-list items and none in the other direction. Both sizes are
        // converted to pixels for the decoration.
        int spaceWidth = ScreenUtil.dip2px(this, 10);
        int spaceHeight = ScreenUtil.dip2px(this, 0);
        movieRlv.addItemDecoration(new SpacesItemDecoration(spaceWidth, spaceHeight));
        // A tap on a whole top item opens its detail. Mood rows instead report taps on their child
        // views to onItemChildClick.
        homeSmallAdapter.setOnRVItemClickListener(this);
        moodRlv.setLayoutManager(new LinearLayoutManager(this));
        moodAdapter = new MoodAdapter(moodRlv, this, type);
        moodRlv.setAdapter(moodAdapter);
        moodAdapter.setOnItemChildClickListener(this);

    }

    @OnClick({R.id.back_tv, R.id.all_book_tv, R.id.all_mood_tv, R.id.follow_mood_tv})
    public void onViewClicked(View view) {
        // The two mood tabs act as a toggle pair. The chosen tab gets bg_mood_choose with black
        // text, and the other gets bg_mood_dischoose with white text.
        switch (view.getId()) {
            case R.id.back_tv:
                finish();
                break;
            case R.id.all_book_tv:
                HomeTypeAllActivity.jump(this, type);
                break;
            case R.id.follow_mood_tv:
                allMoodTv.setBackgroundResource(R.drawable.bg_mood_dischoose);
                followMoodTv.setBackgroundResource(R.drawable.bg_mood_choose);
                allMoodTv.setTextColor(Color.parseColor("#FFFFFF"));
                followMoodTv.setTextColor(Color.parseColor("#000000"));
                // Shows only the moods of this category that have been followed. The query result
                // is copied into a plain ArrayList, so the list handed to the adapter does not
                // change when follow flags change later.
                RealmResults<MoodMo> moodMoRealmResults = realm.where(MoodMo.class).equalTo("type", type).equalTo("follow", true).findAll();
                List<MoodMo> result = new ArrayList<>(moodMoRealmResults);
                moodAdapter.setData(result);
                break;
            case R.id.all_mood_tv:
                allMoodTv.setBackgroundResource(R.drawable.bg_mood_choose);
                followMoodTv.setBackgroundResource(R.drawable.bg_mood_dischoose);
                allMoodTv.setTextColor(Color.parseColor("#000000"));
                followMoodTv.setTextColor(Color.parseColor("#FFFFFF"));
                // Shows every mood of this category, whatever its follow flag.
                RealmResults<MoodMo> moodMoRealmResults1 = realm.where(MoodMo.class).equalTo("type", type).findAll();
                List<MoodMo> result1 = new ArrayList<>(moodMoRealmResults1);
                moodAdapter.setData(result1);
                break;
        }
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Passes the item shown at the tapped position, taken from the list the adapter received
        // in initData, together with the category.
        HomeTypeDetailActivity.jump(this, homeSmallAdapter.getData().get(position), type);
    }

    private void initData() {
        // Only movies come from the network, so only this branch shows a progress dialog.
        if (type == 1) {
            showProgressDlg();
            // A single-thread executor runs the one download. The shutdown call below stops it
            // from accepting new tasks but still lets this task finish.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Automatic retry is off, and connect, write and read each give up after
                        // 10 seconds. A timeout lands in the catch below.
                        OkHttpClient client = new OkHttpClient.Builder()
                                .retryOnConnectionFailure(false)
                                .connectTimeout(10, TimeUnit.SECONDS)
                                .writeTimeout(10, TimeUnit.SECONDS)
                                .readTimeout(10, TimeUnit.SECONDS)
                                .build();
                        Request request = new Request.Builder()
                                .url("https://ticket-api-m.mtime.cn/showing/movies.api?locationId=290")
                                .get()
                                .build();
                        // execute blocks this worker thread until the response arrives, which is
                        // why the whole call is kept off the UI thread.
                        Response response = client.newCall(request).execute();
                        String body = null;
                        if (response.body() != null) {
                            body = response.body().string();
                        } else {
                            Log.e("HomeTypeActivity", "initView:网络异常");
                        }
                        // The movies are the array under data.ms. That array is turned back into
                        // JSON text so that GsonUtil can map each element to a HomeMo.
                        JSONObject allJson = new JSONObject(body);
                        JSONObject data = allJson.getJSONObject("data");
                        String s = data.getJSONArray("ms").toString();
                        List<HomeMo> movieMos = GsonUtil.GsonToList(s, HomeMo.class);

                        // This runs on the executor thread, and a Realm instance can only be
                        // used on the thread that opened it. So the worker opens its own default
                        // instance instead of using the field opened on the UI thread, and closes
                        // it once the movies are saved.
                        Realm workerRealm = Realm.getDefaultInstance();
                        // Each movie is written in its own transaction. copyToRealmOrUpdate
                        // replaces a stored row with the same primary key, so reopening the screen
                        // refreshes the movies instead of adding duplicates.
                        for (HomeMo mo : movieMos) {
                            workerRealm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    realm.copyToRealmOrUpdate(mo);
                                }
                            });
                        }
                        workerRealm.close();
                        // The movie list is stored before the user request goes out, because the
                        // mood seeding in GetUserListSuccess reads movies back through
                        // AppUtil.getMovieData.
                        AppUtil.saveMovieData(movieMos);
                        // Asks for 20 users, which covers the at most 16 seeded moods per type.
                        // Each mood i takes users.get(i), so fewer users seed fewer moods.
                        presenter.getUserList(20, 0, Constant.REQUEST_REFRESH);
                        // Adapter and dialog changes must happen on the UI thread, so they are
                        // posted there from the worker.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissmissProgressDlg();
                                // Shows the first 10 movies, or all of them when there are fewer.
                                homeSmallAdapter.setData(movieMos.subList(0, Math.min(10, movieMos.size())));
                            }
                        });
                    } catch (Exception e) {
                        // Any failure in the network call, JSON parsing or Realm writes ends here.
                        // The top list is then never filled, and no users are requested, so no
                        // moods appear either.
                        e.printStackTrace();
                        dissmissProgressDlg();
                    }
                }
            });
            executor.shutdown();
        } else if (type == 2) {
            // Books are built from three parallel lists read by the same index. The names, cover
            // paths and authors must stay in the same order and each hold 10 entries.
            List<String> bookName = new ArrayList<>();
            List<String> url = new ArrayList<>();
            List<String> author = new ArrayList<>();
            bookName.add("管理至简");
            bookName.add("经营战略全史");
            bookName.add("阿里局：中供系英雄志");
            bookName.add("模型思维");
            bookName.add("领导梯队");
            bookName.add("责任病毒");
            bookName.add("行为设计学");
            bookName.add("经验的疆界");
            bookName.add("薄世宁医学通识讲义");
            bookName.add("洞穴奇案");
            // Each cover address is the static server base from AppUtil's load response followed
            // by a relative path.
            url.add(AppUtil.getLoadDataResponse().getStaticUrl() + "upload/100-115/16031888796264485.jpeg");
            url.add(AppUtil.getLoadDataResponse().getStaticUrl() + "upload/100-115/1603188879945445.jpeg");
            url.add(AppUtil.getLoadDataResponse().getStaticUrl() + "upload/100-115/16031888802323779.jpeg");
            url.add(AppUtil.getLoadDataResponse().getStaticUrl() + "upload/100-115/16031888804856348.jpeg");
            url.add(AppUtil.getLoadDataResponse().getStaticUrl() + "upload/100-115/16031888807557400.jpeg");
            url.add(AppUtil.getLoadDataResponse().getStaticUrl() + "upload/100-115/16031888810238327.jpeg");
            url.add(AppUtil.getLoadDataResponse().getStaticUrl() + "upload/100-115/16031888812982330.jpeg");
            url.add(AppUtil.getLoadDataResponse().getStaticUrl() + "upload/100-115/16031888816037325.jpeg");
            url.add(AppUtil.getLoadDataResponse().getStaticUrl() + "upload/100-115/16032507015504742.jpeg");
            url.add(AppUtil.getLoadDataResponse().getStaticUrl() + "upload/100-115/16031888822216685.jpeg");
            author.add("亨利明茨伯格");
            author.add("三谷宏治");
            author.add("和阳");
            author.add("斯科特佩奇");
            author.add("拉姆查兰");
            author.add("罗杰·马丁");
            author.add("希思兄弟");
            author.add("詹姆斯·马奇");
            author.add("薄世宁");
            author.add("萨伯");
            List<HomeMo> bookMos = new ArrayList<>();
            // Book ids are i + 10, so the 10 books get ids 10 to 19; for example, index 0 gets id
            // 10.
            for (int i = 0; i < bookName.size(); i++) {
                HomeMo mo = new HomeMo();
                mo.setdN(author.get(i));
                mo.setImg(url.get(i));
                mo.settCn(bookName.get(i));
                mo.setId(i + 10);
                bookMos.add(mo);
            }
            // Saved through AppUtil before users are requested, since the book mood seeding looks
            // up books by index through AppUtil.getBookData.
            AppUtil.saveBookData(bookMos);
            // These writes run on the UI thread through the activity's own Realm, one transaction
            // per book, replacing rows with the same id.
            for (HomeMo mo : bookMos) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.copyToRealmOrUpdate(mo);
                    }
                });
            }
            // Shows the first 5 of the 10 books in the top list.
            homeSmallAdapter.setData(bookMos.subList(0, 5));
            presenter.getUserList(20, 0, Constant.REQUEST_REFRESH);
        } else if (type == 3) {
            // Uses the same parallel-list layout as the books, here with 16 names, 16 cover paths
            // and 16 artists.
            List<String> musicName = new ArrayList<>();
            List<String> url = new ArrayList<>();
            List<String> author = new ArrayList<>();
            musicName.add("永不失联的爱");
            musicName.add("破茧");
            musicName.add("明月夜");
            musicName.add("下山");
            musicName.add("你笑起来真好看");
            musicName.add("游京");
            musicName.add("我着了你的道");
            musicName.add("云与海");
            musicName.add("笑纳（DJ沈念版）");
            musicName.add("飞鸟与蝉");
            musicName.add("忘川彼岸");
            musicName.add("我爱你不问归期");
            musicName.add("你的答案");
            musicName.add("善变");
            musicName.add("旧梦一场");
            musicName.add("桥边姑娘");
            url.add(AppUtil.getLoadDataResponse().getStaticUrl() + "upload/100-115/16031886137801419.jpg");
            url.add(AppUtil.getLoadDataResponse().getStaticUrl() + "upload/100-115/16031886142721119.jpg");
            url.add(AppUtil.getLoadDataResponse().getStaticUrl() + "upload/100-115/16031886147622406.jpg");
            url.add(AppUtil.getLoadDataResponse().getStaticUrl() + "upload/100-115/16031886150117315.jpg");
            url.add(AppUtil.getLoadDataResponse().getStaticUrl() + "upload/100-115/16031886152491096.jpg");
            url.add(AppUtil.getLoadDataResponse().getStaticUrl() + "upload/100-115/16031886155492793.jpg");
            url.add(AppUtil.getLoadDataResponse().getStaticUrl() + "upload/100-115/16031886158084488.jpg");
            url.add(AppUtil.getLoadDataResponse().getStaticUrl() + "upload/100-115/16031886160475485.jpg");
            url.add(AppUtil.getLoadDataResponse().getStaticUrl() + "upload/100-115/16031886163163810.jpg");
            url.add(AppUtil.getLoadDataResponse().getStaticUrl() + "upload/100-115/16031886165535373.jpg");
            url.add(AppUtil.getLoadDataResponse().getStaticUrl() + "upload/100-115/16031886168188308.jpg");
            url.add(AppUtil.getLoadDataResponse().getStaticUrl() + "upload/100-115/16031886170541662.jpg");
            url.add(AppUtil.getLoadDataResponse().getStaticUrl() + "upload/100-115/16031886173151559.jpg");
            url.add(AppUtil.getLoadDataResponse().getStaticUrl() + "upload/100-115/16031886175878332.jpg");
            url.add(AppUtil.getLoadDataResponse().getStaticUrl() + "upload/100-115/16031886178498325.jpg");
            url.add(AppUtil.getLoadDataResponse().getStaticUrl() + "upload/100-115/16031886180994926.jpg");
            author.add("周兴哲");
            author.add("张韶涵");
            author.add("南北组合");
            author.add("要不要买菜");
            author.add("李昕融&樊桐舟&李凯稠");
            author.add("海伦");
            author.add("魏佳艺");
            author.add("阿YueYue");
            author.add("花僮");
            author.add("任然");
            author.add("零一九零贰");
            author.add("白小白");
            author.add("阿冗");
            author.add("王靖雯不胖");
            author.add("阿悠悠");
            author.add("海伦");
            List<HomeMo> musicMos = new ArrayList<>();
            // Music ids are i + 20, so the 16 songs get ids 20 to 35, which stays clear of the
            // book range of 10 to 19.
            for (int i = 0; i < musicName.size(); i++) {
                HomeMo mo = new HomeMo();
                mo.setdN(author.get(i));
                mo.setImg(url.get(i));
                mo.settCn(musicName.get(i));
                mo.setId(i + 20);
                musicMos.add(mo);
            }
            // Saved through AppUtil first, because the music mood seeding indexes into
            // AppUtil.getMusicData.
            AppUtil.saveMusicData(musicMos);
            for (HomeMo mo : musicMos) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.copyToRealmOrUpdate(mo);
                    }
                });
            }
            // Shows the first 6 of the 16 songs.
            homeSmallAdapter.setData(musicMos.subList(0, 6));
            presenter.getUserList(20, 0, Constant.REQUEST_REFRESH);
        }
    }

    @Override
    public void GetUserListSuccess(List<UserVo> userVos) {
        // One transaction covers the whole callback, because createObject may only be called
        // inside a write transaction. It is committed once at the end, after whichever branch
        // runs.
        realm.beginTransaction();
        // Stored moods are shown if present; otherwise sample moods are created for the fetched users
        if (type == 1) {
            // Stored moods of this type mean seeding already ran on an earlier visit. Sample moods
            // are therefore created only while none of this type are stored.
            RealmResults<MoodMo> moodMoRealmResults = realm.where(MoodMo.class).equalTo("type", 1).findAll();
            if (moodMoRealmResults.size() > 0) {
                List<MoodMo> result = new ArrayList<>(moodMoRealmResults);
                moodAdapter.setData(result);
            } else {
                List<User> users = new ArrayList<>();
                for (UserVo vo : userVos) {
                    // A new User row is created for each fetched user, including users already
                    // created by another category's seeding.
                    User user = realm.createObject(User.class);
                    user.setUserId(vo.getUserId());
                    user.setNick(vo.getNick());
                    user.setFace(vo.getFace());
                    users.add(user);
                }
                List<String> contents = new ArrayList<>();
                List<Integer> recommends = new ArrayList<>();
                contents.add("我觉得电影非常好啊！我觉得意犹未尽~");
                contents.add("真的就是看个热闹");
                contents.add("总体来说，电影还是非常感染人的！ ");
                contents.add("很普通，可能是没有深刻地表达出我想要看到的东西");
                contents.add("整个观影过程都很揪心，这样的电影应该让更多人看到。");
                contents.add("构图舒服，电影语言规整，节奏掌控合适");
                contents.add("收放自如的人物情感走向让人很容易对这个故事产生共鸣，引发认同");
                contents.add("这是一部好电影，很喜欢");
                contents.add("这部电影值得更多的人到电影院观看");
                contents.add("可能是我近三年看过的最好的电影了吧");
                contents.add("叙事中规中矩，不踩不赞吧");
                contents.add("深夜吐个槽，真的不值得看");
                contents.add("算不上最热门的片子，于我而言，也没有多大吸引力。");
                contents.add("看了有几天了，人名可能不太记得全。一般般吧");
                contents.add("很nice的一次观影！");
                // recommends is read by the same index as contents, so its 15 values line up with
                // the 15 comments.
                recommends.add(1);
                recommends.add(2);
                recommends.add(1);
                recommends.add(2);
                recommends.add(1);
                recommends.add(1);
                recommends.add(1);
                recommends.add(1);
                recommends.add(1);
                recommends.add(1);
                recommends.add(2);
                recommends.add(3);
                recommends.add(2);
                recommends.add(2);
                recommends.add(1);
                List<MoodMo> moodMos = new ArrayList<>();
                // contents, recommends, users and the saved movie list are read by the same index
                // i, so the loop stops at the shortest of them: at most 15 moods.
                List<HomeMo> movies = AppUtil.getMovieData();
                for (int i = 0; i < contents.size() && i < users.size() && i < movies.size(); i++) {
                    // Mood i links user i to movie i by id. With 20 users and at least 15 movies,
                    // this creates moods with ids 300 to 314.
                    MoodMo mo = realm.createObject(MoodMo.class);
                    mo.setUserId(users.get(i).getUserId());
                    mo.setHomeMoId(movies.get(i).getId());
                    mo.setContent(contents.get(i));
                    mo.setFollow(false);
                    mo.setLike(false);
                    mo.setRecommend(recommends.get(i));
                    mo.setType(1);
                    mo.setId(i + 300);
                    moodMos.add(mo);
                }
                moodAdapter.setData(moodMos);
            }
        } else if (type == 2) {
            // Books follow the same pattern as movies: show the stored type-2 moods, or seed new
            // ones.
            RealmResults<MoodMo> moodMoRealmResults = realm.where(MoodMo.class).equalTo("type", 2).findAll();
            if (moodMoRealmResults.size() > 0) {
                List<MoodMo> result = new ArrayList<>(moodMoRealmResults);
                moodAdapter.setData(result);
            } else {
                List<User> users = new ArrayList<>();
                for (UserVo vo : userVos) {
                    User user = realm.createObject(User.class);
                    user.setUserId(vo.getUserId());
                    user.setNick(vo.getNick());
                    user.setFace(vo.getFace());
                    users.add(user);
                }
                List<String> contents = new ArrayList<>();
                contents.add("受益匪浅！");
                contents.add("这是一本好书，值得推荐。");
                contents.add("它值得更多的人知道和阅读。");
                contents.add("写的很全面也易懂。");
                contents.add("好书，强推！");
                contents.add("希望大家都可以有阅读的习惯，碰撞想法！");
                contents.add("专为爱阅读、爱思考的小伙伴定制");
                contents.add("书荒的时候随便看看，发现了这本好书，一发不可收拾");
                contents.add("越往下读越吸引人~");
                contents.add("两天时间看完，顺便做了笔记，总的来说本书实用性很强");
                List<MoodMo> moodMos = new ArrayList<>();
                // The loop is bounded only by the 10 comments and the user count, and the book
                // lookup by the same index relies on the 10 books saved in initData. With 20 users
                // it creates moods 200 to 209 for books 10 to 19; with 6 users it creates moods
                // 200 to 205.
                for (int i = 0; i < contents.size() && i < users.size(); i++) {
                    MoodMo mo = realm.createObject(MoodMo.class);
                    mo.setUserId(users.get(i).getUserId());
                    mo.setHomeMoId(AppUtil.getBookData().get(i).getId());
                    mo.setContent(contents.get(i));
                    mo.setFollow(false);
                    mo.setLike(false);
                    mo.setRecommend(1);
                    mo.setType(2);
                    mo.setId(i + 200);
                    moodMos.add(mo);
                }
                moodAdapter.setData(moodMos);
            }
        } else {
            // Any type other than 1 or 2 lands here. initData only requests users for types 1 to
            // 3, so in practice this branch handles music.
            RealmResults<MoodMo> moodMoRealmResults = realm.where(MoodMo.class).equalTo("type", 3).findAll();
            if (moodMoRealmResults.size() > 0) {
                List<MoodMo> result = new ArrayList<>(moodMoRealmResults);
                moodAdapter.setData(result);
            } else {
                List<User> users = new ArrayList<>();
                for (UserVo vo : userVos) {
                    User user = realm.createObject(User.class);
                    user.setUserId(vo.getUserId());
                    user.setNick(vo.getNick());
                    user.setFace(vo.getFace());
                    users.add(user);
                }
                List<String> contents = new ArrayList<>();
                contents.add("萝卜青菜各有所爱，反正我爱了！");
                contents.add("有人在写作业，听歌的吗？");
                contents.add("唱的真好，支持！");
                contents.add("太好听了！太治愈了！");
                contents.add("这首歌的感情很饱满到位，喜欢，大爱！");
                contents.add("让我想起了很多事。");
                contents.add("我相信这歌迟早会火，我先来留个记号，至少我来过。");
                contents.add("从抖音过来的集合");
                contents.add("我觉得很好听，不知道你们有没有和我一样");
                contents.add("开口跪！");
                contents.add("希望你一切安好！");
                contents.add("认真去听真的会哭出来");
                contents.add("好听");
                contents.add("离开你谁还把我当小孩");
                contents.add("你是我这辈子都不想失联的爱");
                contents.add("这歌词写的太好了！");
                List<MoodMo> moodMos = new ArrayList<>();
                // The 16 comments match the 16 songs. With 20 users this creates moods 100 to 115,
                // linked to songs 20 to 35. The mood id ranges starting at 100, 200 and 300 keep
                // the three types apart for the id lookups in onItemChildClick.
                for (int i = 0; i < contents.size() && i < users.size(); i++) {
                    MoodMo mo = realm.createObject(MoodMo.class);
                    mo.setUserId(users.get(i).getUserId());
                    mo.setHomeMoId(AppUtil.getMusicData().get(i).getId());
                    mo.setContent(contents.get(i));
                    mo.setFollow(false);
                    mo.setLike(false);
                    mo.setRecommend(1);
                    mo.setType(3);
                    mo.setId(i + 100);
                    moodMos.add(mo);
                }
                moodAdapter.setData(moodMos);
            }
        }
        // Commits the users and moods created above. The branches that only read also pass through
        // here.
        realm.commitTransaction();
    }

    /**
     * Nothing happens on failure, so the mood list keeps whatever it showed before, which is empty
     * on first load.
     */
    @Override
    public void GetUserListFailed(String errorCode) {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onMessageShow(String message) {

    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        // position indexes the adapter's current list, which is whichever list the last setData
        // call gave it, such as all moods or followed moods.
        if (childView.getId() == R.id.chat_tv) {
            ChatActivity.jump(this, moodAdapter.getData().get(position).getUserId());
        } else if (childView.getId() == R.id.more_tv) {
            // Opens a bottom menu built from the report string array. Picking the entry equal to
            // 举报 only shows a success toast, and nothing is stored.
            new BottomPopUpDialog.Builder().setDialogData(getResources().getStringArray(R.array.report))
                    .setCallBackDismiss(true).setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                @Override
                public void onDialogClick(String tag) {
                    if (tag.equals("举报")) {
                        showCustomToast("举报成功!");
                    }
                }
            }).show(getSupportFragmentManager(), "Tag");
        } else if (childView.getId() == R.id.follow_tv) {
            // The mood is found again in Realm by its id and flipped inside a transaction, because
            // Realm objects can only be changed during one.
            realm.beginTransaction();
            MoodMo mo = realm.where(MoodMo.class).equalTo("id", moodAdapter.getData().get(position).getId()).findFirst();
            mo.setFollow(!mo.isFollow());
            realm.commitTransaction();
            // A full redraw shows the new flag. The row stays in the list even when the follow tab
            // is shown and the mood has just been unfollowed.
            moodAdapter.notifyDataSetChanged();
        } else if (childView.getId() == R.id.like_tv) {
            realm.beginTransaction();
            MoodMo mo = realm.where(MoodMo.class).equalTo("id", moodAdapter.getData().get(position).getId()).findFirst();
            // Like works the same way as follow: the stored flag is flipped by id, the change is
            // committed, and the list is redrawn.
            mo.setLike(!mo.isLike());
            realm.commitTransaction();
            moodAdapter.notifyDataSetChanged();
        }
    }
}
