package app.config;

import java.util.HashMap;
import java.util.Map;

/**
 * 같은 키의 호출이 최소 간격 안에 반복되는 것을 막는 클래스.
 */
public class RequestThrottle
{
    // 키별 마지막 허용 시각을 저장하는 맵 (키 -> 시각)
    public Map<String, Long> lastRequestTimes;
    // 싱글톤 인스턴스
    public static RequestThrottle instance;

    public RequestThrottle()
    {
        lastRequestTimes = new HashMap<>();
    }

    /** 인스턴스를 가져오는 정적 메서드 (항상 클래스 잠금 안에서 확인함) */
    public static RequestThrottle getInstance()
    {
        // Every call takes the class lock, even after the instance exists.
        synchronized(RequestThrottle.class)
        {
            if(instance == null)
            {
                instance = new RequestThrottle();
            }
            return instance;
        }
    }

    /**
     * 해당 호출을 허용할지 결정함.
     */
    public synchronized boolean allowRequest(String url, int minInterval)
    {
        // minInterval is in milliseconds, the same unit as currentTimeMillis.
        long currentTime = System.currentTimeMillis();

        // The first call for a key is always allowed. Rejected calls do not update the time, so
        // the window counts from the last allowed call. With minInterval 1000, calls at 0, 600 and
        // 1000 ms return true, false and true.
        if(lastRequestTimes.containsKey(url))
        {
            long lastTime = lastRequestTimes.get(url);
            /** 마지막 허용 이후 경과 시간이 최소 허용 간격(minInterval)보다 짧으면 막음 */
            if((currentTime - lastTime) < minInterval)
            {
                return false;
            }
        }

        /** 허용된 경우 현재 시간을 기록함 */
        lastRequestTimes.put(url, currentTime);
        return true;
    }
}
