/*
 * Stand-in for the card recognition service that DORVILIXOcrClient sends its photos to. The real
 * service reads the fields of an ID card, driving or vehicle licence, transport permit,
 * qualification certificate or bank card from a photo; it can't be had here, and no served package
 * does its work. This stand-in recognises nothing: it answers every photo with an empty result, so
 * the editors show the photo and the user types the fields.
 */
package ocrservice;

public final class OcrService {
    private OcrService() {
    }

    /**
     * Answers a request in the service's JSON form: {"result":{...}} with the fields read, or
     * {"error_code":...,"error_msg":...}. kind names the card, image is the Base64 JPEG, side is
     * "front", "back" or null.
     */
    public static String recognize(String kind, String image, String side) {
        if (image == null || image.isEmpty()) {
            return "{\"error_code\":\"OCR.0001\",\"error_msg\":\"image is empty\"}";
        }
        return "{\"result\":{}}";
    }
}
