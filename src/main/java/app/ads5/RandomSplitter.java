/*
 * Splits 100 into a chosen number of random positive integers by trial and error. Random draws are
 * collected until either exactly num values sum to 100 or the attempt overshoots and restarts.
 */
package app.ads5;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class RandomSplitter {
    public static final RandomSplitter instance = new RandomSplitter();

    // 把100随机拆成num个正整数之和
    public final List<Integer> split(int num){
        // num must be between 1 and 100; below 1 or above 100, no list can meet the exit test and
        // the loop never ends.
        List<Integer> numsList = new ArrayList();
        if (num == 1){
            //只有一份时直接返回100
            numsList.add(100);
            return numsList;
        }
        Random random = new Random();
        int sum = 0;
        while (true) {
            // Draws lie in 0..99. A 0 adds nothing to the sum and is not stored, so every stored
            // value is positive.
            int ramNum = random.nextInt(100);
            sum += ramNum;
            if (ramNum > 0) {
                numsList.add(ramNum);
            }
            // An attempt is discarded once it has too many values or passes 100. For example, with
            // num 2, the draws 30, 50, 40 give three values and a restart, while 30, 70 ends with
            // [30, 70].
            if (numsList.size() > num || sum > 100) {
                numsList.clear();
                sum = 0;
                continue;
            }
            if (numsList.size() == num && sum == 100) {
                break;
            }
        }
        return numsList;
    }
}
