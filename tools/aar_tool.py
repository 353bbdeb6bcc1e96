import os, re, sys, zipfile, io, shutil
def plan(collect, repo, out):
    aars, current = [], set()
    for line in open(collect):
        parts = line.strip().split(':')
        if len(parts) < 4 or '.' not in parts[0]:
            continue
        g, a, t, v = parts[0], parts[1], parts[2], parts[3]
        pom = os.path.join(repo, g.replace('.', '/'), a, v, f'{a}-{v}.pom')
        packaging = 'jar'
        if os.path.exists(pom):
            m = re.search(r'<packaging>\s*([^<\s]+)\s*</packaging>', open(pom, encoding='utf-8', errors='replace').read())
            if m: packaging = m.group(1)
        if t == 'aar' or packaging == 'aar':
            current.add(f'{g.replace(".", "/")}/{a}/{v}'.replace('/', '_'))
            if not os.path.exists(os.path.join('.aar-repo', g.replace('.', '/'), a, v, f'{a}-{v}.jar')) or not os.path.isdir(os.path.join('.aar-repo', '_unpacked', f'{g.replace(".", "/")}/{a}/{v}'.replace('/', '_'))):
                aars.append((g, a, v))
    # res of AARs that left the graph (a version change) would be linked beside their successors
    unpacked = os.path.join('.aar-repo', '_unpacked')
    for d in os.listdir(unpacked) if os.path.isdir(unpacked) else []:
        if d not in current: shutil.rmtree(os.path.join(unpacked, d))
    os.makedirs(os.path.dirname(out), exist_ok=True)
    if not aars:
        open(out, 'w').close(); print('aar: nothing to fetch'); return
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>aarfile</type>'
                   '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n'
                   for g, a, v in sorted(set(aars)))
    open(out, 'w').write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
        '<groupId>local.aar</groupId><artifactId>aar-fetch</artifactId><version>1</version><packaging>pom</packaging>'
        f'<dependencies>{deps}</dependencies></project>\n')
    print(f'aar: {len(aars)} to fetch')
def extract(files, repo, unpacked):
    n = 0
    for root, _, names in os.walk(files):
        for name in names:
            if not name.endswith('.aar'): continue
            path = os.path.join(root, name)
            rel = os.path.relpath(root, files)          # g/a/v in repository layout
            v = os.path.basename(rel); a = os.path.basename(os.path.dirname(rel))
            dest_dir = os.path.join(repo, rel); os.makedirs(dest_dir, exist_ok=True)
            dest = os.path.join(dest_dir, f'{a}-{v}.jar')
            seen = set()
            with zipfile.ZipFile(path) as aar, zipfile.ZipFile(dest + '.tmp', 'w', zipfile.ZIP_DEFLATED) as out:
                inner = [n_ for n_ in aar.namelist() if n_ == 'classes.jar' or (n_.startswith('libs/') and n_.endswith('.jar'))]
                for j in inner:
                    with zipfile.ZipFile(io.BytesIO(aar.read(j))) as jz:
                        for e in jz.infolist():
                            if e.filename in seen or e.is_dir(): continue
                            seen.add(e.filename); out.writestr(e, jz.read(e))
                if not inner:
                    out.writestr('META-INF/aar-without-classes.txt', name)
                ud = os.path.join(unpacked, rel.replace(os.sep, '_'))
                for e in aar.namelist():
                    if e == 'AndroidManifest.xml' or e == 'R.txt' or e.startswith('res/'):
                        if e.endswith('/'): continue
                        p = os.path.join(ud, e); os.makedirs(os.path.dirname(p), exist_ok=True)
                        open(p, 'wb').write(aar.read(e))
            os.replace(dest + '.tmp', dest); n += 1
    print(f'aar: wrote {n} jars into {repo}')
if __name__ == '__main__':
    if sys.argv[1] != 'link': {'plan': plan, 'extract': extract}[sys.argv[1]](*sys.argv[2:])

def link(manifest, app_res, unpacked, android_jar, out_apk, gen_dir):
    """aapt package: app res + every AAR's res (as overlays), R.java for every AAR package."""
    import subprocess, glob
    libs = []
    for d in sorted(glob.glob(os.path.join(unpacked, '*'))):
        man = os.path.join(d, 'AndroidManifest.xml')
        if not os.path.exists(man): continue
        m = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read())
        if not m: continue
        libs.append((m.group(1), os.path.join(d, 'res') if os.path.isdir(os.path.join(d, 'res')) else None,
                     os.path.exists(os.path.join(d, 'R.txt')) and os.path.getsize(os.path.join(d, 'R.txt')) > 0))
    pkgs = sorted({p for p, _, has_r in libs if has_r})
    # aapt (v1) does not know aapt2's <id name=".."/> shorthand in values files
    for _, res, _ in libs:
        if not res: continue
        for vf in glob.glob(os.path.join(res, 'values*', '*.xml')):
            t = open(vf, encoding='utf-8').read()
            t2 = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t2 = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t2)
            if t2 != t: open(vf, 'w', encoding='utf-8').write(t2)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest, '-I', android_jar,
           '-F', out_apk, '-J', gen_dir, '-S', app_res]
    for _, res, _ in libs:
        if res: cmd += ['-S', res]
    if pkgs: cmd += ['--extra-packages', ':'.join(pkgs)]
    os.makedirs(gen_dir, exist_ok=True); os.makedirs(os.path.dirname(out_apk), exist_ok=True)
    print('aapt: %d library res dirs, %d R packages' % (sum(1 for l in libs if l[1]), len(pkgs)))
    r = subprocess.run(cmd)
    # the app's own R classes are the checked-in R.java files: drop the one aapt writes for the manifest package
    app_pkg = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
    shutil.rmtree(os.path.join(gen_dir, *app_pkg.split('.')), ignore_errors=True)
    sys.exit(r.returncode)

if __name__ == '__main__' and sys.argv[1] == 'link':
    link(*sys.argv[2:])
