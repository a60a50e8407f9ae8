/*
 * Base for whatever sends the phone number. It holds the selected country code position, the code
 * and the local number. Each value sits in a not-null delegate that PhoneInputController.submit
 * writes through the shared property references. Getters and formatPhoneNumber read the values
 * back, and subclasses react in onPhoneChanged, which the key handler calls right after submit.
 * Reading any value before submit has written it throws.
 */
package auth.entry;

import com.zalnetia.core.cybevo.screens.registration.CountryCode;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public abstract class PhoneSender
{
    /**
     * Index 0 is the position, 1 the code and 2 the number; submit and the getters depend on this
     * order.
     */
    public static final KProperty<?>[] properties;
    public final ReadWriteProperty countryCodeDelegate;
    public final ReadWriteProperty countryCodePosition;
    public final ReadWriteProperty purePhoneNumberDelegate;
    
    static {
        final KProperty<?>[] references = new KProperty<?>[3];
        final MutablePropertyReference1Impl positionReference = new MutablePropertyReference1Impl(PhoneSender.class, "countryCodePosition", "getCountryCodePosition()I", 0);
        references[0] = positionReference;
        final MutablePropertyReference1Impl countryCodeReference = new MutablePropertyReference1Impl(PhoneSender.class, "countryCode", "getCountryCode()Lcom/zalnetia/core/cybevo/screens/registration/CountryCode;", 0);
        references[1] = countryCodeReference;
        final MutablePropertyReference1Impl phoneNumberReference = new MutablePropertyReference1Impl(PhoneSender.class, "purePhoneNumber", "getPurePhoneNumber()Ljava/lang/String;", 0);
        references[2] = phoneNumberReference;
        properties = references;
    }
    
    public PhoneSender() {
        // A notNull delegate throws IllegalStateException if read before it is first set.
        this.countryCodePosition = Delegates.INSTANCE.notNull();
        this.countryCodeDelegate = Delegates.INSTANCE.notNull();
        this.purePhoneNumberDelegate = Delegates.INSTANCE.notNull();
    }
    
    /**
     * If bit 0 of the mask is set, the flag defaults to false, so no plus sign is added.
     */
    public static String formatPhoneNumber$default(final PhoneSender phoneSender, final boolean b, final int n, final Object o) {
        boolean b2 = b;
        if ((n & 0x1) != 0x0) {
            b2 = false;
        }
        return phoneSender.formatPhoneNumber(b2);
    }
    
    public final CountryCode getCountryCode() {
        return (CountryCode)this.countryCodeDelegate.getValue(this, PhoneSender.properties[1]);
    }
    
    public final String getPurePhoneNumber() {
        return (String)this.purePhoneNumberDelegate.getValue(this, PhoneSender.properties[2]);
    }
    
    /**
     * With code "47" and number "12345678", true gives "+4712345678" and false gives "4712345678".
     */
    public final String formatPhoneNumber(final boolean b) {
        final StringBuilder sb = new StringBuilder();
        String s;
        if (b) {
            s = "+";
        }
        else {
            s = "";
        }
        sb.append(s);
        // Throws if called before submit has set the code and number.
        sb.append(this.getCountryCode().getCode());
        sb.append(this.getPurePhoneNumber());
        return sb.toString();
    }
    
    /**
     * Called after submit has stored fresh values, so implementations can read them.
     */
    public abstract void onPhoneChanged();
}
