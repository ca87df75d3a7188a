package app.swipe;

public class SmoothingFilter {
    public float smoothingFactor = 0.1f; // میزان هموارسازی
    public Float lastValue = null;

    public float filter(float currentValue) {
        if (lastValue == null) {
            // اولین داده، کپی مقدار فعلی
            lastValue = currentValue;
        } else {
            // میانگین وزنی بین مقدار فعلی و قبلی
            lastValue = (lastValue * (1 - smoothingFactor)) + (currentValue * smoothingFactor);
        }
        return lastValue;
    }
}
