/*
 * The backend stand-in's login endpoints: the RSA public key, SMS codes (stored and printed to the
 * log instead of sent), password and SMS logins that issue tokens, registration, password resets
 * and changes, logout, and the digit-order image captcha.
 */
package backend;

import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import javax.crypto.Cipher;
import javax.imageio.ImageIO;

final class AuthApi {
    private static final Random RANDOM = new Random();

    private AuthApi() {
    }

    static Object publicKey(Req r) {
        return Base64.getEncoder().encodeToString(r.store.keys.getPublic().getEncoded());
    }

    /** The password that the app encrypted with the public key (RSA, PKCS#1 padding, Base64). */
    static String decrypt(Store store, String encrypted) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, store.keys.getPrivate());
            byte[] bytes = Base64.getMimeDecoder().decode(encrypted.replace('-', '+').replace('_', '/'));
            return new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Backend.Fail(500, "登录失败,请刷新页面后重试");
        }
    }

    /** A password field that may come encrypted or, from some screens, in plain text. */
    static String password(Store store, String value) {
        try {
            return decrypt(store, value);
        } catch (Backend.Fail f) {
            return value;
        }
    }

    static Object sendSms(Req r) {
        String phone = r.need("telno");
        String type = r.arg("type", "login");
        if (type.equals("reset") && r.store.find("users", "phone", phone) == null) throw new Backend.Fail(500, "该手机号未注册");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        r.store.smsCodes.put(phone, code);
        Backend.log("SMS to " + phone + " (" + type + "): " + code);
        return null;
    }

    /** Checks the SMS code last sent to the phone; consume drops it once used. */
    static void checkSms(Store store, String phone, String captcha, boolean consume) {
        String sent = store.smsCodes.get(phone);
        if (sent == null || !sent.equals(captcha)) throw new Backend.Fail(500, "验证码错误或已失效");
        if (consume) store.smsCodes.remove(phone);
    }

    static Object checkCaptcha(Req r) {
        checkSms(r.store, r.need("telno"), r.need("captcha"), false);
        return null;
    }

    private static JsonObject token(Store store, JsonObject user) {
        JsonObject token = new JsonObject();
        token.addProperty("access_token", store.issueToken(user));
        token.addProperty("is_default_password", user.has("defaultPassword") && user.get("defaultPassword").getAsBoolean());
        if (user.has("passwordUnmodifiedDay")) token.add("password_unmodified_day", user.get("passwordUnmodifiedDay"));
        return token;
    }

    static Object loginByPassword(Req r) {
        JsonObject user = r.store.find("users", "phone", r.need("telno"));
        // an empty password is what the app sends when it has no key: it can't be decrypted either
        String password = decrypt(r.store, r.arg("password", ""));
        if (user == null || !password.equals(Store.s(user, "password"))) throw new Backend.Fail(500, "账号或密码错误");
        if ("1".equals(Store.s(user, "status"))) throw new Backend.Fail(500, "账号已停用");
        return token(r.store, user);
    }

    static Object loginByPasswordWithCaptcha(Req r) {
        checkSms(r.store, r.need("telno"), r.need("captcha"), true);
        return loginByPassword(r);
    }

    /** SMS login; an unknown phone gets a new account without roles (the app then asks for identification). */
    static Object loginBySms(Req r) {
        String phone = r.need("telno");
        checkSms(r.store, phone, r.need("captcha"), true);
        JsonObject user = r.store.find("users", "phone", phone);
        if (user == null) user = newUser(r.store, phone, null);
        return token(r.store, user);
    }

    private static JsonObject newUser(Store store, String phone, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("userCode", store.code("U"));
        user.addProperty("phone", phone);
        user.addProperty("userName", phone);
        user.addProperty("nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        user.addProperty("status", "0");
        if (password != null) user.addProperty("password", password);
        user.addProperty("defaultPassword", password == null);
        store.add("users", null, user);
        user.addProperty("userId", user.get("id").getAsInt());
        return user;
    }

    static Object register(Req r) {
        String phone = r.need("telno");
        if (r.store.find("users", "phone", phone) != null) throw new Backend.Fail(500, "该手机号已注册");
        checkSms(r.store, phone, r.need("captcha"), true);
        newUser(r.store, phone, decrypt(r.store, r.need("password")));
        return null;
    }

    /** Sets a new password by SMS code; answers with a login token, as the app's update call reads one. */
    static Object resetPassword(Req r) {
        String phone = r.need("telno");
        JsonObject user = r.store.find("users", "phone", phone);
        if (user == null) throw new Backend.Fail(500, "该手机号未注册");
        checkSms(r.store, phone, r.need("captcha"), true);
        user.addProperty("password", decrypt(r.store, r.need("newPwd")));
        user.addProperty("defaultPassword", false);
        user.remove("passwordUnmodifiedDay");
        return token(r.store, user);
    }

    static Object updatePassword(Req r) {
        if (!password(r.store, r.need("oldPassword")).equals(Store.s(r.user, "password"))) throw new Backend.Fail(500, "原密码错误");
        r.user.addProperty("password", password(r.store, r.need("newPassword")));
        r.user.addProperty("defaultPassword", false);
        r.user.remove("passwordUnmodifiedDay");
        return null;
    }

    static Object logout(Req r) {
        r.store.tokens.remove(r.token);
        return null;
    }

    /** The sign-up screen goes on to the SMS code only when the phone has no account yet. */
    static Object userExists(Req r) {
        if (r.store.find("users", "phone", r.need("phoneNum")) != null) throw new Backend.Fail(500, "该手机号已注册");
        return "0";
    }

    static Object changePhone(Req r) {
        String before = r.need("phoneBefore");
        String after = r.need("phoneAfter");
        if (!before.equals(Store.s(r.user, "phone"))) throw new Backend.Fail(500, "原手机号不正确");
        if (r.store.find("users", "phone", after) != null) throw new Backend.Fail(500, "该手机号已注册");
        checkSms(r.store, after, r.need("captcha"), true);
        r.user.addProperty("phone", after);
        return null;
    }

    /** An image captcha: digits (or letters) of the asked length drawn in the image, kept under a sequence number and handed out again as tiles. */
    static Object imageCode(Req r) throws IOException {
        int length = r.num("length", 4);
        String alphabet = "n".equals(r.arg("type")) ? "0123456789" : "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) text.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        String seq = r.store.code("KC");
        r.store.obj("imageCodes").addProperty(seq, text.toString());
        BufferedImage image = new BufferedImage(24 * length + 16, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 28));
        g.drawString(text.toString(), 8, 30);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        JsonObject o = new JsonObject();
        o.addProperty("base64", "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()));
        o.addProperty("seq", seq);
        // the characters again as tiles, shuffled: the user taps them in the order that the image shows
        List<String> tiles = new ArrayList<>(Arrays.asList(text.toString().split("")));
        Collections.shuffle(tiles, RANDOM);
        o.addProperty("text", String.join("", tiles));
        Backend.log("image captcha " + seq + ": " + text);
        return o;
    }

    static Object checkImageCode(Req r) {
        String expected = Store.s(r.store.obj("imageCodes"), r.need("seq"));
        if (expected == null || !expected.equalsIgnoreCase(r.need("text"))) throw new Backend.Fail(500, "图形验证码错误");
        r.store.obj("imageCodes").remove(r.arg("seq"));
        return null;
    }
}
