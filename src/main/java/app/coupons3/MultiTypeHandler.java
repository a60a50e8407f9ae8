/*
 * Implements several callback interfaces in one class. Each shared instance carries a kind, which
 * only onConfigureTab switches on. a returns the first column of the cursor's next row as a Long.
 * c parses a JSON object into a q_2 and requires name, importance and frames. d reports the
 * device's form factor. h acts only when passed true.
 */
package app.coupons3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.util.JsonReader;

import com.app.cybevo.main.activity.CouponsForActionFragment;
import com.app.cybevo.main.coupons.CouponsFragment;
import com.app.cybevo.main.home.HomeFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.coupons.BasicCouponFragment;

import java.io.IOException;
import java.util.ArrayList;

import p5.t_2;

import za.b0_2;
import za.q_2;

public final class MultiTypeHandler implements TabLayoutMediator.TabConfigurationStrategy, t_2.a_2, e6.k_2.a_2, p7.j_2.b_2, yb.h_2.a_2, ab.a_2.a_3 {

    public static final MultiTypeHandler STATE_0;

    public static final MultiTypeHandler STATE_1;
    public static final MultiTypeHandler STATE_2;
    public static final MultiTypeHandler STATE_3;
    public static final MultiTypeHandler STATE_4;
    public static final MultiTypeHandler STATE_5;
  
    
    public static final MultiTypeHandler STATE_7;
    public static final MultiTypeHandler STATE_8;

    /**
     * The static block creates kinds 0 to 5, 7 and 8; onConfigureTab gives 0, 1 and 2 their own
     * branches and sends all others to the default.
     */
    public final int kind;

    public MultiTypeHandler(int kind){
    this.kind = kind;
    }
    
    
    //returns Long
    @Override
    public Object a(Object cursor2) {
            
    Cursor cursor = (Cursor) cursor2;
    h7.b_2 storeConstant = p7.j_2.q;
    // Reads only column 0 of the next row; if the cursor has no further row the result is 0L, so
    // an empty result cannot be told apart from a stored 0.
    return cursor.moveToNext() ? cursor.getLong(0) : 0L;
    
    }
    
    @Override
    public Object c(JsonReader reader) throws IOException {
        
        kb.a_2 serializer = ab.a_2.a;
        String name = null;
        Integer importance = null;
        b0_2 frames = null;
        String result = "";

        reader.beginObject();
        while (reader.hasNext()) {
            // Keys other than name, importance and frames are skipped with skipValue, so extra
            // fields in the input are tolerated.
            switch (JsonNames.readName(reader)) {
                case "name":
                    name = reader.nextString();

                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    break;
                case "importance":
                    importance = reader.nextInt();
                    break;
                case "frames":
                    ArrayList frameList = new ArrayList<>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element of the frames array is parsed by ab.a_2.a in order, until
                        // the array has no more elements.
                        frameList.add(ab.a_2.a(reader));
                    }
                    reader.endArray();


                    frames = new b0_2<>(frameList);

                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        // Collects every missing key before throwing; for example, an object holding only "name"
        // fails with "Missing required properties: importance frames".
        if (name == null) {
            result += " name";
        }
        if (importance == null) {
            result += " importance";
        }

        if (frames == null) {
            result += " frames";
        }

        if (!result.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + result);
        }

        // Built only after all three required values are present; the fourth argument is null.
        q_2 q = new q_2(name, importance, frames, null);
        return q;
    }
    
    
    //returns String
    @Override
            
    public String d(Object ctx) {

    Context context = (Context) ctx;
    String runtimeType;
        // Feature checks run in a fixed order and the first match wins: a device reporting both
        // television and watch gives "tv"; embedded is checked only on API 26 or higher, and no
        // match gives an empty string.
        int sdk = Build.VERSION.SDK_INT;

        PackageManager packageManager = context.getPackageManager();
        if (packageManager.hasSystemFeature("android.hardware.type.television")) {
            runtimeType = "tv";
        } else if (packageManager.hasSystemFeature("android.hardware.type.watch")) {
            runtimeType = "watch";
        } else if (packageManager.hasSystemFeature("android.hardware.type.automotive")) {
            runtimeType = "auto";
        } else if (sdk >= 26 && packageManager.hasSystemFeature("android.hardware.type.embedded")) {
            runtimeType =  "embedded";
        } else {
            runtimeType = "";
        }
        return runtimeType;
    
    }
    
    
    //returns void
    @Override
            
    public void onConfigureTab(TabLayout.Tab tab, int position) {
   
    // The tab and position arguments are never used; each branch only reads a constant.
    switch(kind){
                
                case 0:
                
       int i = CouponsForActionFragment.DEFAULT_INDEX;
    
                    break;
                    
            case 1:      
            
        int i1 = BasicCouponFragment.INITIAL_INDEX;
    
                    break;
                    
            case 2:          

    of.g_2[] properties = CouponsFragment.PROPERTIES;
    
                    break;
                    
            default:      

    int i3 = HomeFragment.DEFAULT_INDEX;
    
        }     
    
    }
        
   @Override
            
    public void h(boolean val) {
    
        // On true, and only when j6.a_2.b returns false for z5.d_2, calls e6.b0_2.L with z5.c_2.m;
        // any Throwable is passed to j6.a_2.a with that class and is not rethrown.
        if (val) {
            z5.d_2 instance = z5.d_2.a;
            if (!j6.a_2.b(z5.d_2.class)) {
                try {
                    e6.b0_2.L(z5.c_2.m);
                } catch (Throwable value ) {
                    j6.a_2.a(value , z5.d_2.class);
                }
            }
        }
    }
    

   
    static{
    
        STATE_0 = new MultiTypeHandler(0);

    
    STATE_1 = new MultiTypeHandler(1);
    STATE_2 = new MultiTypeHandler(2);
    STATE_3 = new MultiTypeHandler(3);
    STATE_4 = new MultiTypeHandler(4);
    STATE_5 = new MultiTypeHandler(5);
    
    
    STATE_7 = new MultiTypeHandler(7);
    STATE_8 = new MultiTypeHandler(8);
    
    }
    
}
