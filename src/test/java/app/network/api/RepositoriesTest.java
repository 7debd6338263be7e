/*
 * Calls each repository and API class directly, blocking on the first Bean each call emits, and
 * checks codes and data against the backend's seed content. Tests that need a user sign in first.
 * Others check the error codes the backend returns: 400 for bad input or a repeated claim, 402
 * with no user, 401 after tokens expire and 404 for unknown or foreign ids. Chapter payloads
 * arrive as strings, which chapter() unwraps with StringUtils and parses as JSON.
 */
package app.network.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cyraren.comicmanhua.mvvm.model.bean.Comic;
import com.cyraren.comicmanhua.mvvm.model.bean.Config;
import com.cyraren.comicmanhua.mvvm.model.bean.Page;
import com.cyraren.comicmanhua.mvvm.model.bean.SignIn;
import com.cyraren.comicmanhua.mvvm.model.bean.Task;
import com.cyraren.comicmanhua.mvvm.model.bean.UserInfo;
import com.cyraren.comicmanhua.mvvm.model.bean.comment.CommentList;
import com.cyraren.comicmanhua.mvvm.model.bean.comment.ReplyList;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvitix.tools.bean.Bean;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

import app.comic.core.manager.UserManager;
import app.network.BaseApplication;
import app.utils.StringUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import testing.BackendTestCase;

/** Each group of the network layer's calls, through the app's repositories, against the stand-in. */
public class RepositoriesTest extends BackendTestCase {

    /**
     * Failures arrive as a Bean with a non-200 code rather than as an exception, so tests assert
     * getCode on the result.
     */
    private static <T> Bean<T> call(io.reactivex.Observable<Bean<T>> observable) {
        return observable.blockingFirst();
    }

    /**
     * Keeps the list order, so assertions check ranking as well as content.
     */
    private static List<String> titles(Page page) {
        return page.getList().stream().map(Comic::getTitle).collect(Collectors.toList());
    }

    /**
     * getChapterDetail's data is a wrapped JSON string. After unwrapping, it parses to an object
     * with fields such as images, nextId and isLock.
     */
    private static JsonObject chapter(String comicId, String chapterId) {
        String payload = call(new ComicApiImpl().getChapterDetail(comicId, chapterId)).getData();
        return JsonParser.parseString(StringUtils.unwrap(payload)).getAsJsonObject();
    }

    @Test
    public void comicsSearchAndChapters() {
        ComicApiImpl comics = new ComicApiImpl();
        assertEquals(List.of("雾港疑案"), titles(call(comics.searchComics("雾港", 1, 30)).getData()));
        // An empty keyword matches every comic; page 2 with a size of 2 holds these two titles.
        assertEquals(List.of("社团今天也很闲", "雾港疑案"), titles(call(comics.searchComics("", 2, 2)).getData()));
        assertEquals("雾港疑案", call(comics.getComicDetail("104")).getData().getTitle());
        // The chapter list is also a wrapped string; comic 104 has 3 chapters.
        assertEquals(3, JsonParser.parseString(StringUtils.unwrap(call(comics.getChapterList("104")).getData()))
                .getAsJsonArray().size());

        JsonObject first = chapter("104", "1041");
        assertEquals(4, first.getAsJsonArray("images").size());
        assertEquals("1042", first.get("nextId").getAsString());
        // A VIP chapter is locked for a reader who isn't VIP, until an ad unlocks it.
        assertEquals(1, chapter("104", "1042").get("isLock").getAsInt());
        // Unlocking by ad needs a user, so the sign-in comes after the locked check.
        signIn("13800000001", "secret1");
        assertEquals(Integer.valueOf(2), call(comics.watchAdUnlockChapter("1042", 1)).getData());
        // Once the chapter is unlocked, its images are served: 3 of them.
        assertEquals(3, chapter("104", "1042").getAsJsonArray("images").size());
    }

    @Test
    public void homeListsAndCategoryFilter() {
        HomeApiImpl home = new HomeApiImpl();
        assertEquals(4, call(home.getCategories()).getData().size());
        // Free comics of every category, hottest first.
        assertEquals(List.of("星河旅人", "剑与铃铛", "社团今天也很闲", "猫咪侦探事务所"),
                titles(call(home.getPageList(0, 2, 0, 2, 1, 30)).getData()));
        // Finished comics of category 1, newest first.
        assertEquals(List.of("剑与铃铛"), titles(call(home.getPageList(1, 0, 1, 1, 1, 30)).getData()));
        // The unfiltered page holds 4 comics.
        assertEquals(4, call(home.getPage(1, 30)).getData().getList().size());
        assertEquals("104", call(home.getBannersByPosition(1)).getData().get(0).getBookId());
        assertEquals(2, call(home.getRecommends(1)).getData().size());
        assertEquals("102", call(home.getBanners("2", 1, 30)).getData().get(0).getBookId());
        assertEquals(3, call(new ComicApiImpl().getLikedComics()).getData().size());
        assertEquals(3, call(new ComicApiImpl().getSearchRecommend()).getData().size());
    }

    @Test
    public void commentsPostedThenListed() {
        CommentRepository comments = new CommentRepository();
        signIn("13800000001", "secret1");
        // Posted with no parent, so it becomes a top-level comment on comic 101.
        assertEquals(200, call(comments.postComment("101", null, "新评论")).getCode());
        // Sort 1 lists the newest first, so the new post is row 0 of 3 (2 seed comments plus 1).
        List<CommentList> newest = call(comments.getCommentList("101", 1, 1, 30)).getData();
        assertEquals(3, newest.size());
        String posted = newest.get(0).getComment().getId();
        // Sorted by likes, the liked comment comes first.
        assertEquals("1", call(comments.getCommentList("101", 2, 1, 30)).getData().get(0).getComment().getId());

        // setFollow on a comment is a like: the count goes from 0 to 1.
        assertEquals(Boolean.TRUE, call(comments.setFollow(posted, true)).getData());
        assertEquals(1, call(comments.getCommentDetails(posted)).getData().getComment().getLikeCount());
        // The reply targets the new comment, so its list holds exactly that 1 reply.
        assertEquals(200, call(comments.postReply(posted, null, null, "回复一")).getCode());
        ReplyList replies = call(comments.getReplyList(posted, null, 1, 30)).getData();
        assertEquals(1, replies.getList().size());
        // With an anchor, the page that holds the reply comes back.
        assertEquals(1, call(comments.getReplyList("1", "11", 5, 1)).getData().getPage());
        // Content that is only whitespace is refused with 400.
        assertEquals(400, call(comments.postComment("101", null, " ")).getCode());
    }

    @Test
    public void shelfFollowsAndUnfollows() {
        ShelfRepository shelf = new ShelfRepository();
        signIn("13800000001", "secret1");
        // getSecret adds a comic to the shelf: the seed user already has 101, so 103 and 104 make
        // three titles.
        call(shelf.getSecret("103"));
        call(shelf.getSecret("104"));
        assertEquals(List.of("星河旅人", "社团今天也很闲", "雾港疑案"), titles(call(shelf.getPageInfo(1, 30)).getData()));
        // getUrl removes one comic and getCode removes a comma-separated list, leaving the shelf
        // empty.
        call(shelf.getUrl("103"));
        call(shelf.getCode("101,104"));
        assertTrue(call(shelf.getPageInfo(1, 30)).getData().getList().isEmpty());
    }

    @Test
    public void tasksGoldAndDailySignIn() {
        MyRepository my = new MyRepository();
        UserInfo user = signIn("13800000001", "secret1");
        // Row 1 of the normal tasks is task 3, which is still open at this point.
        Task.Item comment = call(my.getTask()).getData().getNormal().get(1);
        assertEquals(0, comment.getComplete_status());
        assertEquals("3", call(my.finishTask("3")).getData().getTaskId());
        assertEquals(1, call(my.getTask()).getData().getNormal().get(1).getComplete_status());
        // Gold is taken once, twice over with welfare "1".
        assertEquals(Integer.valueOf(user.getScore() + 20), call(my.addGold("3", "1")).getData());
        // A second claim for the same task is refused, and the score stays where it was.
        assertEquals(400, call(my.addGold("3", "1")).getCode());

        // todaySign is 0 before the day's sign-in and 1 after it. A second sign-in that day
        // returns 400.
        assertEquals(0, call(my.getSignInState()).getData().getTodaySign());
        SignIn signed = call(my.signIn("0")).getData();
        assertEquals(1, signed.getDays());
        assertEquals(1, signed.getTodaySign());
        assertEquals(400, call(my.signIn("0")).getCode());
    }

    @Test
    public void messagesAreClearedOnce() {
        MessageRepository messages = new MessageRepository();
        signIn("13800000001", "secret1");
        assertEquals(200, call(messages.getSystemMessages(1, 30)).getCode());
        assertEquals(200, call(messages.getInteractMessages(1, 30)).getCode());
        // A deleted message is gone, so deleting it again returns 404, the same as for a message
        // that belongs to someone else.
        assertEquals(200, call(messages.deleteMessage("501")).getCode());
        assertEquals(404, call(messages.deleteMessage("501")).getCode());
        // Another user's message can't be cleared.
        assertEquals(404, call(messages.deleteMessage("502")).getCode());
    }

    @Test
    public void profileSafetyAndSmsSignIn() {
        UserApiImpl users = new UserApiImpl();
        // A number too short to be a mobile is refused with 400.
        assertEquals(400, call(users.sendSmsCode("12345", 4)).getCode());
        assertEquals(200, call(users.sendSmsCode("13900000009", 4)).getCode());
        // A wrong code is refused. backend.smsCode reads the code the backend actually issued.
        assertEquals(400, call(users.loginWithSmsCode("13900000009", "000000x")).getCode());
        UserInfo user = call(users.loginWithSmsCode("13900000009", backend.smsCode("13900000009"))).getData();
        assertNotNull(user.getAccess_token());
        // The SMS login result is set as the current user by hand, so the calls that follow carry
        // its token.
        UserManager.userInfo = user;

        assertEquals(200, call(users.updateProfile("新名字", 2, "签名")).getCode());
        assertEquals("新名字", call(users.getCurrentUser()).getData().getUsername());
        assertEquals(200, call(new MyRepository().getMyInfo()).getCode());
        assertEquals(200, call(users.getSafeInfo()).getCode());
        // A bound WeChat id signs the same user in.
        call(users.bindAccount("wx-9", ""));
        assertEquals(user.getId(), call(users.loginSso("wx-9", "")).getData().getId());
        // After unbinding, the same external id signs in as a different, new user.
        assertEquals(200, call(users.unbindAccount("1")).getCode());
        assertNotEquals(user.getId(), call(users.loginSso("wx-9", "")).getData().getId());

        assertEquals(200, call(users.setPassword("pass-9")).getCode());
        assertEquals(user.getId(), call(users.loginWithPassword("13900000009", "pass-9")).getData().getId());
    }

    @Test
    public void configServesItsUpdateAndPages() throws Exception {
        Config config = call(new AboutApiImpl().getConfig()).getData();
        // The served version must be newer than 57, the versionCode the app sends in its headers.
        assertTrue(config.getVersion().getVersionCode() > 57);
        // Downloads through Retrofit's own OkHttpClient, so the request goes out the way the app
        // sends it. The body length must equal the advertised apk size.
        OkHttpClient client = (OkHttpClient) BaseApplication.getRetrofit().callFactory();
        try (okhttp3.Response apk = client.newCall(new Request.Builder().url(config.getVersion().getUrl()).build()).execute()) {
            assertEquals(config.getVersion().getApkSize(), apk.body().bytes().length);
        }
    }

    @Test
    public void errorsUnknownComicNoUserAndExpiredToken() {
        // Unknown comic 999 returns 404; a user call made with nobody signed in returns 402.
        assertEquals(404, call(new ComicApiImpl().getComicDetail("999")).getCode());
        assertEquals(402, call(new MyRepository().getMyInfo()).getCode());
        UserInfo user = signIn("13800000001", "secret1");
        // After expiry, the old token gets 401. Setting the refreshed token on the signed-in user
        // is enough for the next call to return 200.
        backend.expireTokens();
        assertEquals(401, call(new MyRepository().getSignInState()).getCode());
        user.setAccess_token(call(new UserApiImpl().refreshToken(user.getRefresh_token())).getData());
        assertEquals(200, call(new MyRepository().getSignInState()).getCode());
    }

    @Test
    public void ordersStayUnpaidUntilMarkedPaid() {
        PayRepository pay = new PayRepository();
        signIn("13800000001", "secret1");
        assertEquals("VIP_365", call(pay.getPayList(2)).getData().get(0).getId());
        assertNotNull(call(pay.createOrder(5, "VIP_30", "")).getData().getPayUrl());
        // A new order reports status 0 until the backend marks it paid, then status 1 and VIP flag
        // 3.
        assertEquals(0, call(pay.getPayResult()).getData().getOrderStatus());
        backend.markPaid(backend.lastOrderId());
        assertEquals(1, call(pay.getPayResult()).getData().getOrderStatus());
        assertEquals(3, call(new UserApiImpl().getCurrentUser()).getData().getIsvip());
    }
}
