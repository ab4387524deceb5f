/*
 * Builds an elliptic-curve domain from six fixed hex parameters, plus a BouncyCastle key pair
 * generator bound to that domain. The constructor parses p, a, b, n, Gx and Gy, then forms the
 * prime-field curve y^2 = x^3 + ax + b and its base point G. It wraps the curve, G and the order n
 * as domain parameters and seeds the generator with a new SecureRandom. Each instance repeats all
 * of this work, and callers draw key pairs from keyPairGenerator.
 */
package com.dorvilix.chaohaoyun.core;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

/**
 * Holds an EC domain and a key pair generator initialised for it.
 */
public class EcKeyGenerator {

    /**
     * Curve parameters in hex: p, a, b, n, Gx, Gy.
     */
    public static String[] CURVE_HEX_PARAMS = {
            "FFFFFFFEFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF00000000FFFFFFFFFFFFFFFF",
            "FFFFFFFEFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF00000000FFFFFFFFFFFFFFFC",
            "28E9FA9E9D9F5E344D5A9E4BCF6509A7F39789F515AB8F92DDBCBD414D940E93",
            "FFFFFFFEFFFFFFFFFFFFFFFFFFFFFFFF7203DF6B21C6052B53BBF40939D54123",
            "32C4AE2C1F1981195F9904466A39C9948FE30BBFF2660BE1715A4589334C74C7",
            "BC3736A2F4F6779C59BDCEE36B692153D0A9877CC62A474002DF32E52139F0A0"
    };

    public EcKeyGenerator() {
        // Each string is read as base 16; the array is public and not final, so instances built
        // after a change to it use the changed values.
        curveP = new BigInteger(CURVE_HEX_PARAMS[0], 16);
        curveA = new BigInteger(CURVE_HEX_PARAMS[1], 16);
        curveB = new BigInteger(CURVE_HEX_PARAMS[2], 16);

        curveN = new BigInteger(CURVE_HEX_PARAMS[3], 16);
        curveGx = new BigInteger(CURVE_HEX_PARAMS[4], 16);
        curveGy = new BigInteger(CURVE_HEX_PARAMS[5], 16);
        // The base point's coordinates become field elements modulo p before the point is made.
        fieldGx = new ECFieldElement.Fp(curveP, curveGx);
        fieldGy = new ECFieldElement.Fp(curveP, curveGy);

        curve = new ECCurve.Fp(curveP, curveA, curveB);
        basePoint = new ECPoint.Fp(curve, fieldGx, fieldGy);
        this.domainParams = new ECDomainParameters(curve, basePoint, curveN);

        // Each instance gets its own SecureRandom and generator, so instances share no random
        // state.
        ECKeyGenerationParameters keyGenerationParameters = new ECKeyGenerationParameters(domainParams, new SecureRandom());
        keyPairGenerator = new ECKeyPairGenerator();

        keyPairGenerator.init(keyGenerationParameters);
    }

    public final BigInteger curveP;
    public final BigInteger curveA;
    public final BigInteger curveB;
    public final BigInteger curveN;
    public final BigInteger curveGx;
    public final BigInteger curveGy;
    public final ECFieldElement fieldGx;
    public final ECFieldElement fieldGy;
    public final ECCurve curve;
    public final ECPoint basePoint;

    public final ECDomainParameters domainParams;

    public final ECKeyPairGenerator keyPairGenerator;

    /**
     * @return a new generator with its own key pair generator
     */
    public static EcKeyGenerator create() {
        return new EcKeyGenerator();
    }
}
