/*
 * Tests the http layer in two ways: hand-made JSON responses fed straight into a BaseNetCallback,
 * and HttpHelper calls run against the local ApiServer through a whole account flow. Answer
 * records whichever callback fires and then sets done. await subscribes it to a call and runs the
 * main looper until done. The static block starts the server when the class loads, before any test
 * builds a request.
 */
package com.ixvera.base.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.ixvera.base.model.NewBaseData;
import com.ixvera.base.model.UserInfoBean;
import com.ixvera.base.utils.AccountUtil;
import com.ixvera.sourcetosign.TestHost;
import com.ixvera.sourcetosign.base.AppApplication;
import com.ixvera.sourcetosign.my.model.UserData;

import io.reactivex.rxjava3.core.Flowable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

/**
 * The app's http layer: BaseNetCallback reading the {code,msg,data} envelope, and HttpHelper
 * driving an account through the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseNetCallbackTest {
    @After
    public void freshInstall() throws Exception {
        TestHost.reset();
    }

    static {
        TestHost.server();
    }

    /** Records what a BaseNetCallback reports; subclass it anonymously with a concrete type. */
    abstract static class Answer<T> extends BaseNetCallback<T> {
        /**
         * Set after the other fields in both callbacks; await polls it to know an answer has
         * arrived.
         */
        boolean done;
        int code;
        String msg;
        T data;

        @Override
        public void onSuccess(NewBaseData<T> baseData) {
            code = baseData.getCode();
            data = baseData.getData();
            done = true;
        }

        @Override
        public void onError(int state, String errorMsg) {
            // On error, code holds the state passed in: the tests expect 0 for a server code other
            // than 1 and 2 for a rejected token. data stays null.
            code = state;
            msg = errorMsg;
            done = true;
        }
    }

    /**
     * Returns the same Answer, so a test reads code, msg or data straight off the call.
     */
    private static <T> Answer<T> await(Flowable<Response<ResponseBody>> call, Answer<T> answer) {
        call.subscribeWith(answer);
        TestHost.waitUntil(() -> answer.done);
        return answer;
    }

    /**
     * Wraps the json in a successful retrofit Response, the shape a network call delivers, so
     * onNext can be called without any server.
     */
    private static Response<ResponseBody> body(String json) {
        return Response.success(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void envelopeGivesDataOnCodeOneAndMessageOtherwise() {
        // The empty braces make an anonymous subclass, as Answer's note asks, so the concrete type
        // argument is recorded on the class itself.
        Answer<UserInfoBean> success = new Answer<UserInfoBean>() {
        };
        success.onNext(body("{\"code\":1,\"msg\":\"ok\",\"data\":{\"id\":\"7\",\"user_token\":\"abc\"}}"));
        assertEquals(1, success.code);
        assertEquals("7", success.data.getId());
        assertEquals("abc", success.data.getUser_token());

        Answer<UserInfoBean> error = new Answer<UserInfoBean>() {
        };
        // With code 0 the callback reports onError with the msg, and data stays null even though
        // the body carries one.
        error.onNext(body("{\"code\":0,\"msg\":\"密码错误\",\"data\":{\"id\":\"7\"}}"));
        assertEquals(0, error.code);
        assertEquals("密码错误", error.msg);
        assertNull(error.data);
    }

    @Test
    public void registerApproveLogInByCodeAndReadUserBack() throws Exception {
        // The session-expired path shows its dialog over the top activity.
        Robolectric.buildActivity(Activity.class).setup();
        HttpHelper http = HttpHelper.getInstance();
        String mobile = "13800000101";
        Map<String, Object> form = new HashMap<>();
        form.put("mobile", mobile);
        form.put("password", "secret123");
        form.put("user_email", "flow@example.com");
        form.put("user_nickname", "测试企业");
        // Registration alone leaves the account unreviewed. The admin review post with ischeck 1
        // approves it, which the login below reads back as ischeck 1.
        assertEquals(1, await(http.register(form), new Answer<String>() {
        }).code);
        TestHost.post("/admin/review", "mobile", mobile, "ischeck", "1");

        Map<String, Object> codeForm = new HashMap<>();
        codeForm.put("mobile", mobile);
        codeForm.put("type", 3);
        // Asks for a type 3 code, then reads the issued code from the server object itself.
        assertEquals(1, await(http.getVerifyCode(codeForm), new Answer<String>() {
        }).code);
        String code = TestHost.server().getIssuedCode(mobile, 3);
        assertNotNull(code);

        Map<String, Object> login = new HashMap<>();
        login.put("mobile", mobile);
        // Picks a code sure to differ from the issued one: 111111 when the issued code is 000000,
        // otherwise 000000.
        login.put("code", "000000".equals(code) ? "111111" : "000000");
        // Passes a copy, so putting the right code into login below leaves the map given to this
        // call unchanged.
        Answer<UserData> wrong = await(http.verifyLogin(new HashMap<>(login)), new Answer<UserData>() {
        });
        assertEquals(0, wrong.code);
        assertFalse(wrong.msg.isEmpty());
        login.put("code", code);
        UserInfoBean user = await(http.verifyLogin(login), new Answer<UserData>() {
        }).data.getUserinfo();
        assertEquals(1, user.getIscheck());
        // Stores the user as a login would, so the getUserInfo call that follows carries its
        // token.
        AppApplication.getInstance().setUserInfoBean(user);

        Map<String, Object> query = new HashMap<>();
        query.put("user_id", user.getId());
        Answer<UserInfoBean> info = await(http.getUserInfo(new HashMap<>(query)), new Answer<UserInfoBean>() {
        });
        assertEquals(mobile, info.data.get_mobile());
        assertEquals("flow@example.com", info.data.get_user_email());

        // A token the server does not know makes getUserInfo report code 2 through onError; that
        // path shows its dialog over the Activity built at the start.
        AccountUtil.getInstance().saveToken("not-a-token");
        assertEquals(2, await(http.getUserInfo(query), new Answer<UserInfoBean>() {
        }).code);
    }
}
