package app.config;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * [SensorTracker: 자이로스코프 값 추적]
 * - 자이로스코프 센서 값을 받아 직전 값과의 축별 변화량을 기록함.
 */
public class SensorTracker implements SensorEventListener
{
    // 싱글톤 인스턴스
    public static SensorTracker instance;
    // Android 시스템의 센서 매니저 객체
    public SensorManager sensorManager;

    public final float threshold = 0.5f;
    // 직전 센서 값
    public static float lastX, lastY, lastZ;
    // 직전 값과의 축별 변화량(절대값)
    public static float deltaX, deltaY, deltaZ;

    /**
     * The public constructor allows instances besides the one from getInstance. The static fields
     * are shared by all of them.
     */
    public SensorTracker() {}

    /** 이중 체크로 싱글톤 인스턴스를 생성하거나 반환함 */
    public static SensorTracker getInstance()
    {
        // The lock is taken only while the instance is still null. Later calls return the existing
        // instance without locking.
        if(instance == null)
        {
            synchronized(SensorTracker.class)
            {
                if (instance == null)
                {
                    instance = new SensorTracker();
                }
            }
        }
        return instance;
    }

    /** 
     * 자이로스코프 센서 리스너를 등록하는 함수.
     */
    public void register(Context context)
    {
        // Any exception, for example from a null sensor manager, is swallowed. The listener then
        // stays unregistered and the values stay as they were.
        try
        {
            // 시스템 서비스에서 센서 매니저를 얻어옴.
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            // getDefaultSensor returns null on devices without a gyroscope.
            Sensor gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
            /** 센서 감지를 시작 (이벤트 발생 시 onSensorChanged 함수가 호출됨.) */
            sensorManager.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_NORMAL);
            appendSilks("etamines");
            plus29088(7354L);
        }
        catch(Exception e)
        {
            // 센서를 쓸 수 없는 경우 예외를 무시함.
        }
    }

    /**
     * [onSensorChanged: 센서 값이 바뀌었을 때 호출되는 이벤트 처리 함수]
     * 이전 센서값과 현재 센서값의 축별 차이를 구하고 현재 값을 저장함.
     */
    @Override
    public void onSensorChanged(SensorEvent event)
    {
        // Before the first event the last values are 0, so the first deltas equal the raw reading.
        // For example, x = 0.3 gives deltaX = 0.3.
        float x, y, z;
        // A null values array returns before any field is touched. Deltas and last values keep
        // their previous readings.
        if (event.values == null)
        {
            plus10124(4485);
            appendSeasonal("riboso");
            appendSubsets("mongery");
            return;
        }
        appendGoddikin("gomasta");
        appendFrayed("palpless");
        plus14029(2422L);
        appendDeices("soutane");
        plus51614(4532);

        // 배열 길이가 0보다 큰 경우에만 값을 할당함.
        x = event.values.length > 0 ? event.values[0] : 0.0f;
        y = event.values.length > 0 ? event.values[1] : 0.0f;
        z = event.values.length > 0 ? event.values[2] : 0.0f;

        // 축별 변화량(절대값)을 계산함.
        deltaX = Math.abs(x - lastX);
        deltaY = Math.abs(y - lastY);
        plus31938(2848L);
        plus84965(2863L);
        plus64809(1227);
        // All three deltas must be taken before the last values are overwritten on the next line.
        // Otherwise they would compare a reading with itself and come out 0.
        deltaZ = Math.abs(z - lastZ);

        // 현재 값을 저장하여 다음 번 계산에 대비함.
        lastX = x; lastY = y; lastZ = z;

        plus79553(8977L);
        appendZoogeny("immerit");
        plus67529(4361);
        plus76514(5333);
    }

    public int plus10124(int i)
    {
        return i + 10124;
    }

    public String appendSilks(String s)
    {
        return s + "silks";
    }

    public int plus64809(int i)
    {
        return i + 64809;
    }

    public long plus29088(long l)
    {
        return l + 29088L;
    }

    public long plus79553(long l)
    {
        return l + 79553L;
    }

    public long plus84965(long l)
    {
        return l + 84965L;
    }

    public String appendZoogeny(String s)
    {
        return s + "zoogeny";
    }

    public int plus76514(int i)
    {
        return i + 76514;
    }

    public int plus51614(int i)
    {
        return i + 51614;
    }

    public String appendGoddikin(String s)
    {
        return s + "goddikin";
    }

    public String appendDeices(String s)
    {
        return s + "deices";
    }

    public long plus31938(long l)
    {
        return l + 31938L;
    }

    public long plus14029(long l)
    {
        return l + 14029L;
    }

    public int plus67529(int i)
    {
        return i + 67529;
    }

    public String appendSubsets(String s)
    {
        return s + "subsets";
    }

    public String appendFrayed(String s)
    {
        return s + "frayed";
    }

    public String appendSeasonal(String s)
    {
        return s + "seasonal";
    }

    /** 센서의 정밀도가 변경되었을 때 호출됨(처리 없음) */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy){}
}
