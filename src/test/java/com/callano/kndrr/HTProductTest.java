/*
 * Checks the HTProtect path started by ("ht","init"). A product id gives a successful init, then
 * role info, both kinds of token and tracking; an empty product id fails both init and token
 * requests.
 */
package com.callano.kndrr;

import static org.junit.Assert.assertEquals;

import com.callano.kndrr.HTClass.HTProduct;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HTProductTest {

    @Test
    public void initThenRoleInfoTokensAndTrack() throws Exception {
        AppActivity app = Game.launch();
        AppActivity.SetSeconid("ht", "init", "{\"product_id\":\"p1\",\"business_id\":\"b1\",\"role_id\":\"r1\",\"game_json\":{\"level\":3}}");
        Game.await("cc.SDKTools.setHTInit('1')");
        // a role set asks for a token: getToken(0)
        assertEquals(0, HTProduct.setRoleInfo());
        Game.await("cc.SDKTools.setHTToken('");
        // getToken(1) answers through setHTClickToken, while the token asked for by the role
        // answers through setHTToken.
        HTProduct.getToken(1);
        Game.await("cc.SDKTools.setHTClickToken('");
        assertEquals(0, HTProduct.track(app.getWindow().getDecorView(), "login"));
    }

    @Test
    public void emptyProductIdFailsInitAndTokens() throws Exception {
        Game.launch();
        AppActivity.SetSeconid("ht", "init", "{\"product_id\":\"\"}");
        Game.await("cc.SDKTools.setHTInit('0')");
        HTProduct.getToken(0);
        // With init failed, a token request answers setHTClickNotOk('0').
        Game.await("cc.SDKTools.setHTClickNotOk('0')");
    }
}
