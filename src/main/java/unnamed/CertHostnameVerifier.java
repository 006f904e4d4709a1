/*
 * Checks that a TLS peer's leaf certificate names the host being contacted. verify accepts only
 * ASCII host names and passes the first peer certificate to matchesCertificate. That method
 * compares IP-literal hosts against IP subject alternative names and other hosts against DNS ones,
 * each fetched by getSubjectAltNames. isAsciiString decides both the ASCII gate and whether a name
 * is lowercased before comparison. Only subject alternative names are consulted, so a certificate
 * without them matches nothing.
 */
package unnamed;

import kotlin.collections.EmptyList;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import okhttp3.internal._HostnamesCommonKt;

public final class CertHostnameVerifier implements HostnameVerifier {
    public static final CertHostnameVerifier INSTANCE = new CertHostnameVerifier();

    /**
     * Each entry from getSubjectAlternativeNames is a list of a type code and a value. Only
     * entries whose first element equals type and whose value is non-null are kept, cast to
     * String. A parse failure or a certificate with no such names gives an empty list.
     */
    public static List getSubjectAltNames(X509Certificate certificate, int type) {
        Collection altNames;
        try {
            altNames = certificate.getSubjectAlternativeNames();
        } catch (CertificateParsingException e) {
            return EmptyList.INSTANCE;
        }

        if (altNames != null) {
            List result = new ArrayList();
            Iterator altIter = altNames.iterator();
            while (altIter.hasNext()) {
                List entry = (List) altIter.next();
                if (entry != null && entry.size() >= 2) {
                    Object itemType = entry.get(0);
                    if (Equality.areEqual(itemType, Integer.valueOf(type))) {
                        Object value = entry.get(1);
                        if (value != null) {
                            result.add((String) value);
                        }
                    }
                }
            }

            return result;

        } else {
            return EmptyList.INSTANCE;
        }

    }

    // true when the UTF-8 length equals the char count, i.e. the string is plain ASCII
    public static boolean isAsciiString(String str) {
        int length = str.length();
        int size = str.length();

        if (size < 0) {
            CoroutineCheck.reportIllegalState("endIndex < beginIndex: " + size + " < 0");
            return false;
        }

        if (size > str.length()) {
            throw new IllegalArgumentException(("endIndex > string.length: " + size + " > " + str.length()).toString());
        }

        // Counts UTF-8 bytes: 1 below U+0080, 2 below U+0800, 3 for other non-surrogates, and 4
        // for a surrogate pair, which also skips both chars. For example, "é" has length 1 but
        // counts 2, so it is not ASCII, while "a" counts 1 and is.
        long count = 0L;
        int index = 0;
        while (index < size) {
            char c = str.charAt(index);
            if (c < '\u0080') {
                ++count;
            } else if (c < '\u0800') {
                count += 2L;
            } else if (c < '\ud800' || c > '\udfff') {
                count += 3L;
            } else {
                int next = index + 1;
                char low = next < size ? str.charAt(next) : '\0';
                // A pair is a high surrogate followed by a low one. An unpaired surrogate falls
                // through and counts one byte, the same as an ASCII char.
                if (c <= '\udbff' && low >= '\udc00' && low <= '\udfff') {
                    count += 4L;
                    index += 2;
                    continue;
                }
                ++count;
            }
            ++index;
        }

        return length == (int) count;
    }

    public static boolean matchesCertificate(String name, X509Certificate certificate) {
        // check for ip address
        if (_HostnamesCommonKt.canParseAsIpAddress(name)) {
            String normalizedName = _HostnamesCommonKt.toCanonicalHost(name);
            List ipAltNames = getSubjectAltNames(certificate, 7);

            boolean ipResult;

            if (ipAltNames.isEmpty()) {
                ipResult = false;
            } else {
                ipResult = false;
                Iterator ipIter = ipAltNames.iterator();
                while (ipIter.hasNext()) {
                    String ipValue = (String) ipIter.next();
                    if (Equality.areEqual(normalizedName, _HostnamesCommonKt.toCanonicalHost(ipValue))) {
                        ipResult = true;
                        break;
                    }
                }
            }
            return ipResult;

        } else {
            // Only ASCII names are lowercased, and Locale.US keeps that case folding independent
            // of the device locale.
            if (isAsciiString(name)) {
                Locale usLocale = Locale.US;
                name = (String) name.toLowerCase(usLocale);
            }

            // Type code 2 selects X.509 dNSName entries.
            List dnsAltNames = getSubjectAltNames(certificate, 2);

            boolean dnsResult;

            if (dnsAltNames.isEmpty()) {
                dnsResult = false;
            } else {
                dnsResult = false;
                Iterator dnsIter = dnsAltNames.iterator();
                while (dnsIter.hasNext()) {
                    String altName = (String) dnsIter.next();

                    // A host that is empty, starts with a dot or ends with two dots never matches.
                    // A malformed alternative name fails the same rule and is skipped.
                    boolean isNameEmpty = name.length() == 0 ||
                            StringPredicatesKt.startsWith(name, ".", false) ||
                            StringPredicatesKt.endsWith(name, "..", false);

                    if (!isNameEmpty) {
                        if (altName != null && altName.length() != 0 &&
                                !StringPredicatesKt.startsWith(altName, ".", false) &&
                                !StringPredicatesKt.endsWith(altName, "..", false)) {
                            // Both sides get one trailing dot so example.com and example.com.
                            // compare equal. name keeps the dot across iterations, and the
                            // endsWith check stops it growing.
                            if (!StringPredicatesKt.endsWith(name, ".", false)) {
                                name = name.concat(".");
                            }
                            if (!StringPredicatesKt.endsWith(altName, ".", false)) {
                                altName = altName.concat(".");
                            }
                            if (isAsciiString(altName)) {
                                Locale usLocale = Locale.US;
                                altName = (String) altName.toLowerCase(usLocale);
                            }
                            // Without a "*" the names must be identical after normalization.
                            if (!StringUtils.contains((CharSequence) altName, "*", false)) {
                                boolean equal = name.equals(altName);
                                if (equal) {
                                    dnsResult = true;
                                    break;
                                }
                            } else {
                                // a wildcard covers exactly one leftmost label
                                boolean patternMatch = false;
                                // Only patterns starting with "*." and containing no other "*" are
                                // tried. The host must be at least as long as the pattern, and
                                // "*." alone is refused.
                                if (StringPredicatesKt.startsWith(altName, "*.", false) && StringUtils.indexOfChar(altName, '*', 1, 4) == -1 && name.length() >= altName.length() && !"*.".equals(altName)) {
                                    String patternSuffix = altName.substring(1);
                                    boolean endsMatch = StringPredicatesKt.endsWith(name, patternSuffix, false);
                                    patternMatch = false;
                                    if (endsMatch) {
                                        // The host part before the suffix must contain no dot. For
                                        // api.example.com. against *.example.com., the suffix is
                                        // .example.com., prefixEnd is 3 and api has no dot, so it
                                        // matches. For a.b.example.com. the prefix a.b contains a
                                        // dot, so it does not.
                                        int prefixEnd = name.length() - patternSuffix.length();
                                        if (prefixEnd > 0) {
                                            int dotPos = prefixEnd - 1;
                                            if (StringUtils.lastIndexOfChar(name, '.', dotPos, 4) != -1) {
                                                patternMatch = false;
                                            } else {
                                                patternMatch = true;
                                            }
                                        } else {
                                            patternMatch = true;
                                        }
                                    }
                                }
                                boolean matches = patternMatch;
                                if (matches) {
                                    dnsResult = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            return dnsResult;
        }
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        String name = hostname;

        // Non-ASCII host names are refused before any certificate is read.
        if (isAsciiString(name)) {
            try {
                Certificate[] certificates = session.getPeerCertificates();

                // The first peer certificate is the server's leaf. An SSLException, such as an
                // unverified peer, makes verification return false instead of throwing.
                Certificate firstCert = certificates[0];
                X509Certificate certificate = (X509Certificate) firstCert;
                return matchesCertificate(name, certificate);

            } catch (SSLException e) {
                return false;
            }
        }
        return false;
    }
}
