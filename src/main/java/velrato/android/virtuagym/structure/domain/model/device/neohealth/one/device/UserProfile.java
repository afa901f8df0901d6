/*
 * Holds a user's gender, age, height and weight. Stride length is derived once, in the
 * constructor, and no setter can change it later.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.device;

import velrato.android.common.structure.data.Gender;

public class UserProfile {

    private int height;
    private int age;
    private int weight;
    private Gender gender;
    private int strideLength;

    public UserProfile(Gender gender, int age, int height, int weight) {
        this.gender = gender;
        this.age = age;
        this.height = height;
        this.weight = weight;

        computeStrideLength();
    }

    public int getHeight() {
        return height;
    }

    public int getAge() {
        return age;
    }

    public int getWeight() {
        return weight;
    }

    public int getStrideLength() {
        return strideLength;
    }

    /**
     * MALE uses 0.415 times the height and every other value, null included, uses 0.413, rounded
     * to the nearest integer; a height of 180 gives 75 or 74.
     */
    private void computeStrideLength() {
        if (gender == Gender.MALE) {
            strideLength = Math.round(0.415f * height);
        } else {
            strideLength = Math.round(0.413f * height);
        }
    }

    public Gender getGender() {
        return gender;
    }
}
