#!/bin/sh
set -e
npm ci
mvn -q dependency:copy-dependencies
cap=node_modules/@capacitor/android/capacitor/src/main
d=target/dependency
pkgs=
for a in $d/*.aar; do
  x=${a%.aar}
  unzip -qo $a -d $x
  unzip -qo $x/classes.jar -d target/classes
  [ -d $x/res ] && aapt2 compile --dir $x/res -o $x.zip && set -- "$@" $x.zip
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $x/AndroidManifest.xml)
done
aapt2 compile --dir $cap/res -o target/cap.zip
aapt2 compile --dir src/main/res -o target/app.zip
aapt2 link -o target/classes/app.ap_ -I $d/android-all-*.jar --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay "$@" target/cap.zip target/app.zip -A src/main/assets -A $cap/assets \
  --java target/gen --custom-package com.getcapacitor.android --extra-packages ${pkgs#:}
javac -nowarn -d target/classes -cp "target/classes:$d/*" $(find $cap/java target/gen -name '*.java')
mvn test
