/*
 * Converts between byte arrays, upper-case hex strings, and fixed 32-byte big-endian forms of
 * BigInteger values.
 */
package com.dorvilix.chaohaoyun.core;

import java.math.BigInteger;

public class HexUtils {

    public static final char[] HEX_DIGITS_UPPER = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public static final char[] HEX_DIGITS_LOWER = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * 将BigInteger转换成32byte的byte数组
     */
    public static byte[] toBytes32(BigInteger bigInt) {
        if (bigInt == null) {
            return null;
        }

        byte[] bytes;
        // toByteArray uses two's complement, so a positive 256-bit value with its top bit set
        // gains a leading zero sign byte and is 33 bytes long. Dropping byte 0 leaves the 32 value
        // bytes.
        if (bigInt.toByteArray().length == 33) {
            bytes = new byte[32];
            System.arraycopy(bigInt.toByteArray(), 1, bytes, 0, 32);
        } else if (bigInt.toByteArray().length == 32) {
            bytes = bigInt.toByteArray();
        } else {
            // Shorter values are right-aligned behind zero padding. For example, BigInteger 255
            // gives {0xFF}, which lands in byte 31 after 31 zero bytes.
            bytes = new byte[32];
            for (int i = 0; i < 32 - bigInt.toByteArray().length; i++) {
                bytes[i] = 0;
            }
            System.arraycopy(bigInt.toByteArray(), 0, bytes, 32 - bigInt.toByteArray().length, bigInt.toByteArray().length);
        }

        return bytes;
    }

    /**
     * 将字节数组转换为16进制字符串
     *
     * @param b 字节数组
     */
    public static String bytesToHex(byte[] b) {
        if (b == null) {
            throw new IllegalArgumentException(
                    "Argument b ( byte array ) is null! ");
        }
        String hs = "";
        String stmp = "";
        for (int n = 0; n < b.length; n++) {
            // Masking with 0xFF keeps negative bytes positive, so -1 becomes ff instead of
            // ffffffff. One-digit results get a leading 0, so every byte takes exactly two
            // characters.
            stmp = (Integer.toHexString(b[n] & 0XFF));
            if (stmp.length() == 1) {
                hs = hs + "0" + stmp;
            } else {
                hs = hs + stmp;
            }
        }
        // The output is upper case, for example {0x0A, 0xFF} gives 0AFF, and an empty array gives
        // an empty string.
        return hs.toUpperCase();
    }

    /**
     * 将16进制字符串转换为字节数组
     *
     * @param hex 16进制代码
     * @throws IllegalArgumentException 如果长度为奇数，则抛出异常
     */
    public static byte[] hexToBytes(String hex)
            throws IllegalArgumentException {
        // A null hex throws NullPointerException here, before the length check is made.
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException();
        }
        char[] arr = hex.toCharArray();
        byte[] b = new byte[hex.length() / 2];

        // 循环将两个字符放入一个byte位置中。
        for (int i = 0, j = 0, l = hex.length(); i < l; i++, j++) {
            // i advances twice per pass, once here and once in the loop header, while j advances
            // once. For example, 0AFF reads 0A and then FF into bytes 0 and 1. A non-hex character
            // makes parseInt throw NumberFormatException.
            String swap = "" + arr[i++] + arr[i];
            int byteint = Integer.parseInt(swap, 16) & 0xFF;
            // Only the low eight bits are kept, so FF becomes byte -1.
            b[j] = new Integer(byteint).byteValue();
        }
        return b;
    }
}
