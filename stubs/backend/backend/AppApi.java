/*
 * The backend stand-in's app-wide endpoints: the app information and version check, system
 * parameters, launch and user-centre banners, dictionaries, the region lists, the H5 pages the app
 * opens (protocols, messages, the SMS security check), and uploads: signed URLs that point back at
 * the stand-in, which keeps the bytes PUT there and serves them; QR code images and their reading.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import javax.imageio.ImageIO;

final class AppApi {
    private AppApi() {
    }

    /** The app information; the version block says "update" when the seed's latest build is newer than the caller's. */
    static Object appInfo(Req r) {
        JsonObject app = r.store.obj("app").deepCopy();
        JsonObject config = app.has("appConfig") ? app.getAsJsonObject("appConfig") : new JsonObject();
        app.add("appConfig", config);
        JsonObject h5 = config.has("h5Url") ? config.getAsJsonObject("h5Url") : new JsonObject();
        config.add("h5Url", h5);
        if (Store.s(h5, "domain") == null) h5.addProperty("domain", r.base);
        if (Store.s(h5, "im") == null) h5.addProperty("im", r.base + "/");
        if (Store.s(h5, "statistics") == null) h5.addProperty("statistics", r.base + "/#/pages/statistics/index");
        JsonObject version = app.has("version") ? app.getAsJsonObject("version") : null;
        if (version != null) {
            int latest = Store.i(version, "versionNum", 0);
            int current = Store.i(r.headers(), "app-version-num", Integer.MAX_VALUE);
            boolean newer = latest > current;
            version.addProperty("is_update", newer ? "Y" : "N");
            if (!newer) version.addProperty("is_force", "N");
        }
        return app;
    }

    static Object param(Req r) {
        String name = r.need("enName");
        JsonObject params = r.store.obj("params");
        if (!params.has(name)) throw new Backend.Fail(500, "参数不存在: " + name);
        JsonObject o = new JsonObject();
        o.addProperty("enName", name);
        o.addProperty("paramValue", Store.s(params, name));
        return o;
    }

    /** Banners of one category that are online, sorted by the asked column. */
    static Object banners(Req r) {
        String category = r.arg("categoryCode");
        String status = r.arg("status");
        List<JsonObject> list = r.store.where("carousels", o -> (category == null || category.equals(Store.s(o, "categoryCode")))
                && (status == null || status.equals(Store.s(o, "status"))));
        String column = r.arg("orderByColumn", "sort");
        Comparator<JsonObject> order = Comparator.comparingDouble(o -> Store.d(o, column));
        list.sort("desc".equals(r.arg("isAsc")) ? order.reversed() : order);
        return Routes.rows(list, r);
    }

    /** Dictionary items of one type (and parent, when given). */
    static Object dict(Req r) {
        String type = r.need("dictType");
        int parent = r.num("dictPid", 0);
        return r.store.where("dicts", o -> type.equals(Store.s(o, "dictType")) && (parent == 0 || parent == Store.i(o, "dictPid", 0)));
    }

    static Object provinces(Req r) {
        return Routes.rows(r.store.where("provinces", o -> true), r);
    }

    static Object cities(Req r) {
        return Routes.rows(r.store.where("cities", "provinceCode", r.need("provinceCode")), r);
    }

    static Object counties(Req r) {
        return Routes.rows(r.store.where("counties", "cityCode", r.need("cityCode")), r);
    }

    // ---- H5 pages ----

    /**
     * The H5 host's single page: the app names pages by the part after "#", which never reaches a
     * server, so the page picks its text from the seed's pages by that route in the browser; the
     * message pages list the messages of the user that their query names.
     */
    static Object h5(Req r) {
        JsonObject pages = r.store.obj("pages");
        String html = "<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'>"
                + "<title>页面</title></head><body><h3 id='t'></h3><div id='b'></div><script>"
                + "var pages=" + Backend.GSON.toJson((JsonElement) pages) + ";"
                + "var route=location.hash.replace(/^#\\/?/,'').split('?')[0];"
                + "var messages=" + Backend.GSON.toJson((JsonElement) r.store.list("messages")) + ";"
                + "var q=new URLSearchParams(location.hash.split('?')[1]||'');"
                + "var page=pages[route]||{title:route,body:''};"
                + "document.getElementById('t').textContent=page.title;document.getElementById('b').innerHTML=page.body;"
                + "if(route.indexOf('pages/message/')==0)messages.filter(function(m){return m.userCode==q.get('userCode')})"
                + ".forEach(function(m){var p=document.createElement('p');p.textContent=m.createTime+' '+m.title+': '+m.content;"
                + "document.getElementById('b').appendChild(p);});"
                + "</script></body></html>";
        return new Backend.Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The SMS security check page: one button that has the stand-in send the code to the phone in the route's query. */
    static Object secureCaptcha(Req r) {
        String html = "<!DOCTYPE html><html><head><meta charset='utf-8'><title>安全校验</title></head><body>"
                + "<button id='go'>发送验证码</button><p id='m'></p><script>"
                + "var q=new URLSearchParams(location.hash.split('?')[1]||'');"
                + "document.getElementById('go').onclick=function(){fetch('" + r.base + "/auth/send_sms',{method:'POST',"
                + "headers:{'Content-Type':'application/json'},body:JSON.stringify({telno:q.get('telno'),type:q.get('type')})})"
                + ".then(function(x){return x.json()}).then(function(j){document.getElementById('m').textContent=j.msg;"
                + "if(j.code==200&&window.Android)Android.back();});};</script></body></html>";
        return new Backend.Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---- uploads ----

    /** A signed upload URL for the object path, pointing back at this stand-in, and the URL it will serve the object at. */
    static Object signUpload(Req r) {
        String objectPath = r.arg("objectPath", "file/" + UUID.randomUUID());
        String signature = UUID.randomUUID().toString().replace("-", "");
        r.store.uploadSignatures.put(objectPath, signature);
        JsonObject header = new JsonObject();
        header.addProperty("Host", r.base.substring("http://".length()));
        header.addProperty("Content-Type", r.arg("contentType", "application/octet-stream"));
        JsonObject o = new JsonObject();
        o.addProperty("signedUrl", r.base + "/obs/" + objectPath + "?signature=" + signature);
        o.add("actualSignedRequestHeaders", header);
        o.addProperty("url", r.base + "/obs/" + objectPath);
        return o;
    }

    static Object putObject(Req r) {
        String objectPath = r.path.get("rest");
        String signature = r.store.uploadSignatures.get(objectPath);
        if (signature == null || !signature.equals(r.arg("signature"))) return new Backend.Raw(403, "text/plain", "bad signature".getBytes());
        r.store.uploadSignatures.remove(objectPath);
        r.store.files.put(objectPath, r.raw);
        return new Backend.Raw(200, "text/plain", new byte[0]);
    }

    static Object getObject(Req r) {
        byte[] bytes = r.store.files.get(r.path.get("rest"));
        if (bytes == null) return new Backend.Raw(404, "text/plain", "not found".getBytes());
        return new Backend.Raw(200, contentType(r.path.get("rest")), bytes);
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : n.endsWith(".mp3") ? "audio/mpeg" : "application/octet-stream";
    }

    /** A multipart upload: keeps the first file part and answers with the URL it is served at. */
    static Object uploadMultipart(Req r) {
        String boundary = r.contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] content = r.raw;
        String name = "file";
        if (!boundary.equals(r.contentType)) {
            String text = new String(r.raw, StandardCharsets.ISO_8859_1);
            int headerEnd = text.indexOf("\r\n\r\n");
            int end = text.indexOf("\r\n--" + boundary, headerEnd);
            if (headerEnd > 0 && end > headerEnd) {
                String headers = text.substring(0, headerEnd);
                String file = headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                if (!file.equals(headers)) name = file;
                content = Arrays.copyOfRange(r.raw, headerEnd + 4, end);
            }
        }
        String objectPath = "upload/" + UUID.randomUUID().toString().replace("-", "") + "/" + name;
        r.store.files.put(objectPath, content);
        return r.base + "/obs/" + objectPath;
    }

    // ---- QR codes (zxing) ----

    /** A PNG of the QR code for the path's text (the waybill codes the app shows for scanning). */
    static Object qrImage(Req r) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(r.need("text"), BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new Backend.Raw(200, "image/png", png.toByteArray());
    }

    /** Reads the QR code in an image the app uploaded to this stand-in. */
    static Object decodeQr(Req r) throws Exception {
        String url = r.need("url");
        int at = url.indexOf("/obs/");
        byte[] bytes = at < 0 ? null : r.store.files.get(url.substring(at + 5).split("\\?")[0]);
        if (bytes == null) throw new Backend.Fail(500, "图片不存在");
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
        if (image == null) throw new Backend.Fail(500, "无法识别的图片");
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)));
        try {
            return new QRCodeReader().decode(bitmap).getText();
        } catch (NotFoundException | ChecksumException | FormatException e) {
            throw new Backend.Fail(500, "未识别到二维码");
        }
    }

    // ---- device registrations ----

    static Object permissions(Req r) {
        r.user.add("permissions", r.body == null ? new JsonArray() : r.body);
        return null;
    }

    static Object bindPush(Req r) {
        if (r.method.equals("DELETE")) r.user.remove("pushCid");
        else r.user.addProperty("pushCid", r.need("cid"));
        return null;
    }
}
